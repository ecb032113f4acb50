/*
 * Builds the Forge client config spec and its ClientConfig value holder together in one static
 * pass. The builder's configure call runs the ClientConfig constructor, which defines every
 * setting with its default inside the general, position and colors sections, then builds the spec
 * from those definitions. The renderer reads live values through the public ConfigValue fields and
 * turns the color strings into ints with parseColor, passing its own fallback.
 */
package com.dallatec.numericfoodbar.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfig {
    public static final ClientConfig CLIENT;
    public static final ForgeConfigSpec CLIENT_SPEC;

    static {
        // Because configure hands the same builder to the constructor before building, the spec on
        // the right and the holder on the left describe exactly the same keys.
        final Pair<ClientConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(ClientConfig::new);
        CLIENT_SPEC = specPair.getRight();
        CLIENT = specPair.getLeft();
    }

    public static class ClientConfig {
        // General settings
        public final ForgeConfigSpec.EnumValue<DisplayMode> displayMode;
        public final ForgeConfigSpec.BooleanValue showSaturation;
        public final ForgeConfigSpec.BooleanValue showFood;

        // Position / Offsets
        public final ForgeConfigSpec.IntValue offsetX;
        public final ForgeConfigSpec.IntValue offsetY;

        // Colors
        public final ForgeConfigSpec.ConfigValue<String> saturationColor;
        public final ForgeConfigSpec.ConfigValue<String> foodColor;
        public final ForgeConfigSpec.ConfigValue<String> hungerEffectColor;

        public ClientConfig(ForgeConfigSpec.Builder builder) {
            // Each push opens a TOML section that the following keys belong to until the matching
            // pop, so displayMode is stored as general.displayMode; pushes and pops must stay
            // balanced.
            builder.push("general");
            displayMode = builder
                    .comment("Display style for food and saturation values.\n" +
                             "FRACTION: e.g. '18/20 20/20'\n" +
                             "VALUE_ONLY: e.g. '18 20'\n" +
                             "PERCENTAGE: e.g. '90% 100%'")
                    .defineEnum("displayMode", DisplayMode.FRACTION);
            
            showSaturation = builder
                    .comment("Whether to display the saturation (hidden hunger) numeric value and gold icon.")
                    .define("showSaturation", true);

            showFood = builder
                    .comment("Whether to display the food level numeric value and meat icon.")
                    .define("showFood", true);
            builder.pop();

            builder.push("position");
            offsetX = builder
                    .comment("Horizontal offset from the default right-aligned food bar position.")
                    .defineInRange("offsetX", 0, -1000, 1000);

            offsetY = builder
                    .comment("Vertical offset from the default food bar position.")
                    .defineInRange("offsetY", 0, -1000, 1000);
            builder.pop();

            builder.push("colors");
            saturationColor = builder
                    .comment("Hex color code for saturation text (Default: #FFFF55 - Yellow).")
                    .define("saturationColor", "#FFFF55");
            
            foodColor = builder
                    .comment("Hex color code for food level text (Default: #FFFFFF - White).")
                    .define("foodColor", "#FFFFFF");

            hungerEffectColor = builder
                    .comment("Hex color code for text when afflicted by Hunger potion effect (Default: #88AA22 - Sickly Green).")
                    .define("hungerEffectColor", "#88AA22");
            builder.pop();
        }

        /**
         * Parses hex strings (e.g. "#FF55FF" or "FF55FF") into integer hex colors.
         */
        public int parseColor(String hex, int defaultColor) {
            // Strips one leading '#', parses the rest as base-16 and narrows to int, so "#FFFF55"
            // gives 0xFFFF55; any parse failure, or a null string throwing on startsWith, returns
            // defaultColor instead of breaking the render.
            try {
                if (hex.startsWith("#")) {
                    hex = hex.substring(1);
                }
                return (int) Long.parseLong(hex, 16);
            } catch (Exception e) {
                return defaultColor;
            }
        }
    }
}
