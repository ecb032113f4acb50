// Stand-in for Forge's ModLoadingContext: a registered config loads from config/ in the working directory.
package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        Path file = Path.of("config", fileName);
        file.getParent().toFile().mkdirs();
        spec.load(file);
    }
}
