/*
 * Drives the mod's HUD handler through the stub game classes and compares the draw calls it
 * records. Each test first calls start, which writes or deletes the client config file and
 * constructs NumericFoodBar, so the file is loaded, corrected and written back. start then points
 * the static Minecraft singleton at this test's gui, options, font and player. post hands a
 * RenderGuiOverlayEvent.Pre straight to FoodHudOverlay.onRenderGuiOverlayPre, and draw or texts
 * return the strings GuiGraphics logged for one food-bar frame, so start must run before any post.
 */
package com.dallatec.numericfoodbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.dallatec.numericfoodbar.client.FoodHudOverlay;
import com.dallatec.numericfoodbar.config.DisplayMode;
import com.dallatec.numericfoodbar.config.ModConfig;
import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;

import org.junit.jupiter.api.Test;

class NumericFoodBarTest {
    /**
     * Prefix of every recorded blit from the vanilla icons sheet, in the stub GuiGraphics log
     * format.
     */
    private static final String ICONS = "blit minecraft:textures/gui/icons.png ";

    /**
     * These are new for each test under JUnit's default per-method lifecycle, but the Minecraft
     * singleton and ModConfig.CLIENT are static, so start re-points them every time.
     */
    private final GuiGraphics graphics = new GuiGraphics();
    private final ForgeGui gui = new ForgeGui();
    private final LocalPlayer player = new LocalPlayer();

    /** Loads the mod over this config file (null: none); the player has food 18, saturation 4.6. */
    private String start(String toml) throws IOException {
        Path file = Files.createDirectories(Path.of("config")).resolve("numericfoodbar-client.toml");
        // Deleted first so that a null toml leaves no file and only the defaults get written.
        Files.deleteIfExists(file);
        if (toml != null) {
            Files.writeString(file, toml);
        }
        // Constructing the mod is what creates or rewrites the file that is read back below.
        new NumericFoodBar();
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91065_ = gui;
        mc.f_91066_ = new Options();
        mc.f_91062_ = new Font();
        mc.f_91074_ = player;
        player.foodData.foodLevel = 18;
        player.foodData.saturationLevel = 4.6F;
        return Files.readString(file);
    }

    private RenderGuiOverlayEvent.Pre post(VanillaGuiOverlay overlay) {
        // A 427 by 240 GUI-scaled window; the expected rows at y=201 equal 240 minus the starting
        // rightHeight of 39.
        var event = new RenderGuiOverlayEvent.Pre(new Window(427, 240), graphics, 1.0F, new NamedGuiOverlay(overlay.id()));
        FoodHudOverlay.onRenderGuiOverlayPre(event);
        return event;
    }

    private List<String> draw() {
        // Cleared so the result holds only this frame's calls, since graphics lives for the whole
        // test.
        graphics.calls.clear();
        post(VanillaGuiOverlay.FOOD_LEVEL);
        return graphics.calls;
    }

    private List<String> texts() {
        return draw().stream().filter(call -> call.startsWith("drawString")).toList();
    }

    @Test
    void configIsWrittenWithDefaultsThenReadAndCorrected() throws IOException {
        String written = start(null);
        for (String line : List.of("[general]", "displayMode = \"FRACTION\"", "showSaturation = true", "showFood = true", "[position]",
                "#Horizontal offset from the default right-aligned food bar position.", "offsetX = 0", "offsetY = 0", "[colors]",
                "saturationColor = \"#FFFF55\"", "foodColor = \"#FFFFFF\"", "hungerEffectColor = \"#88AA22\"")) {
            assertTrue(written.contains(line), line);
        }

        start("[general]\ndisplayMode = \"PERCENTAGE\"\n[position]\noffsetX = 12\n");
        assertEquals(DisplayMode.PERCENTAGE, ModConfig.CLIENT.displayMode.get());
        assertEquals(12, ModConfig.CLIENT.offsetX.get());

        // An unknown enum name, a string for a boolean and an out-of-range int are each reset to
        // their defaults and written back.
        written = start("[general]\ndisplayMode = \"BOGUS\"\nshowFood = \"yes\"\n[position]\noffsetX = 5000\n");
        assertTrue(written.contains("displayMode = \"FRACTION\"") && written.contains("showFood = true") && written.contains("offsetX = 0"));
        assertEquals(DisplayMode.FRACTION, ModConfig.CLIENT.displayMode.get());
        assertEquals(0, ModConfig.CLIENT.offsetX.get());
    }

    @Test
    void foodBarIsReplacedByNumericRow() throws IOException {
        start(null);
        assertTrue(post(VanillaGuiOverlay.FOOD_LEVEL).isCanceled());
        // The text ends at x=304: "18/20" is 5×6=30 px wide, so it starts at 274 with its icons 11
        // px to the left at 263; 6 px further left, "5/20" (24 px) ends at 257 and starts at 233,
        // with its icon at 222. Text sits one pixel below the icons.
        assertEquals(List.of("blit numericfoodbar:textures/gui/saturation.png x=222 y=201 u=0 v=0 9x9",
                "drawString \"5/20\" x=233 y=202 #FFFF55 shadow", ICONS + "x=263 y=201 u=16 v=27 9x9", ICONS + "x=263 y=201 u=52 v=27 9x9",
                "drawString \"18/20\" x=274 y=202 #FFFFFF shadow"), graphics.calls);
        // The row adds 10 to rightHeight, so the right-side bars drawn after it start above it.
        assertEquals(49, gui.rightHeight);

        graphics.calls.clear();
        // Any other overlay is left alone: it is not canceled, nothing is drawn and rightHeight is
        // unchanged.
        assertFalse(post(VanillaGuiOverlay.AIR_LEVEL).isCanceled());
        assertEquals(List.of(), graphics.calls);
        assertEquals(49, gui.rightHeight);
    }

    @Test
    void displayOptions() throws IOException {
        start("[general]\ndisplayMode = \"VALUE_ONLY\"\n");
        assertEquals(List.of("drawString \"5\" x=269 y=202 #FFFF55 shadow", "drawString \"18\" x=292 y=202 #FFFFFF shadow"), texts());

        start("[general]\ndisplayMode = \"PERCENTAGE\"\n");
        assertEquals(List.of("drawString \"25%\" x=251 y=202 #FFFF55 shadow", "drawString \"90%\" x=286 y=202 #FFFFFF shadow"), texts());

        // offsetX 10 and offsetY -5 move the food icons from 263,201 to 273,196.
        start("[general]\nshowSaturation = false\n[position]\noffsetX = 10\noffsetY = -5\n");
        assertEquals(List.of(ICONS + "x=273 y=196 u=16 v=27 9x9", ICONS + "x=273 y=196 u=52 v=27 9x9",
                "drawString \"18/20\" x=284 y=197 #FFFFFF shadow"), draw());

        start("[general]\nshowFood = false\n");
        assertEquals(List.of("drawString \"5/20\" x=280 y=202 #FFFF55 shadow"), texts());

        start("[general]\nshowSaturation = false\nshowFood = false\n");
        assertEquals(List.of(), draw());
    }

    @Test
    void colorsAndHungerEffect() throws IOException {
        // "123456" without '#' is accepted, while an unparsable foodColor falls back to white.
        start("[colors]\nsaturationColor = \"123456\"\nfoodColor = \"not a colour\"\nhungerEffectColor = \"#AA0000\"\n");
        assertEquals(List.of("drawString \"5/20\" x=233 y=202 #123456 shadow", "drawString \"18/20\" x=274 y=202 #FFFFFF shadow"), texts());

        // With Hunger active, the food text takes hungerEffectColor and the second food icon
        // changes from u=52 to u=88.
        player.effects.add(MobEffects.f_19612_);
        assertEquals("drawString \"18/20\" x=274 y=202 #AA0000 shadow", texts().get(1));
        assertTrue(graphics.calls.contains(ICONS + "x=263 y=201 u=88 v=27 9x9"));
    }

    @Test
    void noRowWhileHudHiddenInCreativeOrSpectatorOrOnAHorse() throws IOException {
        start(null);
        // A LivingEntity vehicle shows its own health, so the row is hidden and rightHeight stays
        // 39; a plain Entity vehicle does not hide it.
        player.vehicle = new LivingEntity();
        assertEquals(List.of(), draw());
        assertEquals(39, gui.rightHeight);
        player.vehicle = new Entity();
        assertEquals(5, draw().size());
        // f_92062_ is the HUD-hidden (F1) flag in the Options stub.
        Minecraft.m_91087_().f_91066_.f_92062_ = true;
        assertEquals(List.of(), draw());
        Minecraft.m_91087_().f_91066_.f_92062_ = false;
        player.creative = true;
        assertEquals(List.of(), draw());
        player.creative = false;
        player.spectator = true;
        assertEquals(List.of(), draw());
    }

    @Test
    void saturationRoundsAndFoodAboveTwentyRaisesTheMaximum() throws IOException {
        start(null);
        // Saturation is rounded, 4.4 to 4 here and 4.6 to 5 elsewhere, and a food level of 25
        // makes 25 the maximum for both values.
        player.foodData.foodLevel = 25;
        player.foodData.saturationLevel = 4.4F;
        assertEquals(List.of("drawString \"4/25\" x=233 y=202 #FFFF55 shadow", "drawString \"25/25\" x=274 y=202 #FFFFFF shadow"), texts());
    }

    @Test
    void parseColorKeepsEightHexDigitsAndFallsBackOnBadInput() {
        // All eight digits are kept, alpha included; null and a 17-digit string return the given
        // fallback.
        assertEquals(0xFF112233, ModConfig.CLIENT.parseColor("FF112233", 1));
        for (String bad : new String[] {null, "12345678901234567"}) {
            assertEquals(1, ModConfig.CLIENT.parseColor(bad, 1), bad);
        }
    }
}
