/*
 * Forge mod entry point. When the mod is constructed, it logs startup and registers the client
 * config spec built in ModConfig under a fixed TOML file name.
 */
package com.dallatec.numericfoodbar;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(NumericFoodBar.MOD_ID)
public class NumericFoodBar {
    public static final String MOD_ID = "numericfoodbar";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    public NumericFoodBar() {
        LOGGER.info("Initializing Numeric Food Bar Mod...");

        // Register client side configurations
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, com.dallatec.numericfoodbar.config.ModConfig.CLIENT_SPEC, "numericfoodbar-client.toml");
    }
}
