package com.dallatec.numericfoodbar.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.dallatec.numericfoodbar.NumericFoodBar;
import com.dallatec.numericfoodbar.config.DisplayMode;
import com.dallatec.numericfoodbar.config.ModConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;

public class FoodHudRenderer {

    // Standard texture path for saturation icon
    private static final ResourceLocation SATURATION_ICON = new ResourceLocation(NumericFoodBar.MOD_ID, "textures/gui/saturation.png");
    
    // Background and state icons from vanilla texture map
    private static final ResourceLocation VANILLA_ICONS = new ResourceLocation("minecraft", "textures/gui/icons.png");

    public static void render(GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null || mc.f_91066_.f_92062_) return;

        // Skip rendering if in spectator or creative mode
        if (player.m_5833_() || player.m_7500_()) return;

        // Check if player is mounted on an entity whose health replaces the food bar (e.g. Horse or Camel)
        if (player.m_20202_() instanceof LivingEntity livingVehicle && livingVehicle.m_20152_()) return;

        // Fetch Food Data
        FoodData foodData = player.m_36324_();
        int foodLevel = foodData.m_38702_();
        // Saturation is rounded to a whole number for display, e.g. 4.6 shows as 5 and 4.4 as 4.
        int saturationLevel = Math.round(foodData.m_38722_());
        
        // Max values based on vanilla standard
        int foodMax = Math.max(20, foodLevel);
        // Because foodMax is never below 20, neither divisor used in formatValue can be zero, and
        // a food level above 20 simply raises the maximum shown.
        int saturationMax = foodMax; // Saturation capacity is limited during gameplay to Food Level value (default 20).

        boolean hasHunger = player.m_21023_(MobEffects.f_19612_);

        // Config values
        DisplayMode displayMode = ModConfig.CLIENT.displayMode.get();
        boolean showSaturation = ModConfig.CLIENT.showSaturation.get();
        boolean showFood = ModConfig.CLIENT.showFood.get();

        Font font = mc.f_91062_;

        // --- Compute Strings ---
        String satString = "";
        if (showSaturation) {
            satString = formatValue(saturationLevel, saturationMax, displayMode);
        }

        String foodString = "";
        if (showFood) {
            foodString = formatValue(foodLevel, foodMax, displayMode);
        }

        // Dimensions & Spacing
        int iconWidth = 9;
        int iconTextSpacing = 2;
        int elementSpacing = 6;

        // Calculate total width
        int satWidth = showSaturation ? (iconWidth + iconTextSpacing + font.m_92895_(satString)) : 0;
        int foodWidth = showFood ? (iconWidth + iconTextSpacing + font.m_92895_(foodString)) : 0;
        
        // Each width must equal how far currentX advances while drawing below, or the row stops
        // ending exactly at rightX plus offsetX.
        int totalWidth = 0;
        if (showSaturation && showFood) {
            totalWidth = satWidth + elementSpacing + foodWidth;
        } else if (showSaturation) {
            totalWidth = satWidth;
        } else if (showFood) {
            totalWidth = foodWidth;
        }

        // Only reachable when both elements are hidden; returning here also skips all render state
        // changes.
        if (totalWidth == 0) return; // Nothing to show

        // Determine rendering start coordinate
        // Starting from the far-right boundary of vanilla food bar (10 icons wide per half, starting at X = (width/2) + 91 and going left)
        int rightX = (screenWidth / 2) + 91;
        
        // Offset modifiers from config
        int offsetX = ModConfig.CLIENT.offsetX.get();
        int offsetY = ModConfig.CLIENT.offsetY.get();

        // Calculate starting coordinates
        int startX = rightX - totalWidth + offsetX;
        int startY = screenHeight - 39 + offsetY; // Same row as the vanilla food bar

        // Fallback colors used when the configured hex codes are invalid
        int defaultSatColor = 0xFFFF55;
        int defaultFoodColor = 0xFFFFFF;
        int defaultHungerColor = 0x88AA22;

        // Hunger only swaps the food text colour; saturation keeps its own colour either way.
        int resolvedSatColor = ModConfig.CLIENT.parseColor(ModConfig.CLIENT.saturationColor.get(), defaultSatColor);
        int resolvedFoodColor = hasHunger 
                ? ModConfig.CLIENT.parseColor(ModConfig.CLIENT.hungerEffectColor.get(), defaultHungerColor)
                : ModConfig.CLIENT.parseColor(ModConfig.CLIENT.foodColor.get(), defaultFoodColor);

        // Example: screen width 427 gives rightX 213 + 91 = 304; with totalWidth 60 and offsetX 0
        // the row starts at x 244 and the food text ends at x 304.
        int currentX = startX;

        // Ensure shaders are properly reset for textures
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // --- Draw Saturation ---
        if (showSaturation) {
            // Draw icon from the 9x9 saturation texture
            guiGraphics.m_280163_(SATURATION_ICON, currentX, startY, 0, 0, iconWidth, 9, 9, 9);
            // Text starts 2 pixels after the 9-pixel icon and is drawn one pixel lower than the
            // icon.
            currentX += iconWidth + iconTextSpacing;
            
            // Render text with shadow for visibility against extreme backgrounds (dirt, sky, lava)
            guiGraphics.m_280056_(font, satString, currentX, startY + 1, resolvedSatColor, true);
            // Advancing by the text width plus the gap matches the elementSpacing term counted in
            // totalWidth.
            currentX += font.m_92895_(satString) + elementSpacing;
        }

        // --- Draw Food ---
        if (showFood) {
            // Restore shader color (reset after text rendering)
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

            // Draw Vanilla Food Icon Background (Empty state)
            // Empty meat: u=16, v=27
            guiGraphics.m_280163_(VANILLA_ICONS, currentX, startY, 16, 27, iconWidth, 9, 256, 256);
            
            // Draw meat icon from the vanilla icons (hunger variant when afflicted)
            int uMeat = hasHunger ? 88 : 52; // Hunger uses u=88, v=27; Normal uses u=52, v=27
            int vMeat = 27;
            // Drawn after the empty background at the same position, so the meat icon lands on top
            // of it.
            guiGraphics.m_280163_(VANILLA_ICONS, currentX, startY, uMeat, vMeat, iconWidth, 9, 256, 256);
            
            currentX += iconWidth + iconTextSpacing;
            guiGraphics.m_280056_(font, foodString, currentX, startY + 1, resolvedFoodColor, true);
        }

        // Reset Rendering states to leave OpenGL in clean state
        RenderSystem.disableBlend();
    }

    /**
     * Formats the input values based on config settings.
     */
    private static String formatValue(int value, int max, DisplayMode mode) {
        switch (mode) {
            case VALUE_ONLY:
                return String.valueOf(value);
            case PERCENTAGE:
                // Example: 18 of 20 gives 90%; saturation is measured against foodMax, so 5 of 20
                // gives 25%.
                int percentage = (int) Math.round((value / (double) max) * 100.0);
                return percentage + "%";
            // Any mode not listed above also falls back to the fraction form.
            case FRACTION:
            default:
                return value + "/" + max;
        }
    }
}
