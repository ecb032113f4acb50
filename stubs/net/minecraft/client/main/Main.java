// Stand-in for the game client's start: loads the mod and renders one HUD frame from key=value arguments.
package net.minecraft.client.main;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import com.dallatec.numericfoodbar.NumericFoodBar;
import com.dallatec.numericfoodbar.client.FoodHudOverlay;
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class Main {
    public static void main(String[] args) throws Exception {
        // The game brings real logging; log4j's simple logger at INFO stands in for it.
        System.setProperty("log4j.provider", "org.apache.logging.log4j.simple.internal.SimpleProvider");
        System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
        Properties options = new Properties();
        options.load(new StringReader(String.join("\n", args)));

        new NumericFoodBar();
        // Unlike Forge's event bus, listeners are found by reflection over FoodHudOverlay's public
        // methods alone, and only when that class carries @Mod.EventBusSubscriber; its bus and
        // dist values are not read.
        List<Method> listeners = Stream.of(FoodHudOverlay.class.getMethods()).filter(method -> method.isAnnotationPresent(SubscribeEvent.class)
                && FoodHudOverlay.class.isAnnotationPresent(Mod.EventBusSubscriber.class)).toList();

        Minecraft mc = Minecraft.m_91087_();
        ForgeGui gui = new ForgeGui();
        mc.f_91065_ = gui;
        mc.f_91066_ = new Options();
        mc.f_91066_.f_92062_ = Boolean.parseBoolean(options.getProperty("hidegui"));
        mc.f_91062_ = new Font();
        LocalPlayer player = new LocalPlayer();
        mc.f_91074_ = player;
        player.foodData.foodLevel = Integer.parseInt(options.getProperty("food", "20"));
        player.foodData.saturationLevel = Float.parseFloat(options.getProperty("saturation", "5"));
        if (Boolean.parseBoolean(options.getProperty("hunger"))) {
            player.effects.add(MobEffects.f_19612_);
        }
        player.creative = "creative".equals(options.getProperty("gamemode"));
        player.spectator = "spectator".equals(options.getProperty("gamemode"));
        player.vehicle = switch (options.getProperty("vehicle", "none")) {
            case "horse" -> new LivingEntity();
            case "boat" -> new Entity();
            default -> null;
        };

        // One HUD frame: each overlay is posted to the listeners; a canceled one is not drawn.
        Window window = new Window(Integer.parseInt(options.getProperty("width", "427")), Integer.parseInt(options.getProperty("height", "240")));
        GuiGraphics guiGraphics = new GuiGraphics();
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            System.out.println("RenderGuiOverlayEvent.Pre " + overlay.id());
            RenderGuiOverlayEvent.Pre event = new RenderGuiOverlayEvent.Pre(window, guiGraphics, 1.0F, new NamedGuiOverlay(overlay.id()));
            for (Method listener : listeners) {
                if (listener.getParameterTypes()[0].isInstance(event)) {
                    // Every matching listener is called even after an earlier one cancels the
                    // event, unlike Forge's bus, which skips canceled events for listeners that do
                    // not ask to receive them.
                    listener.invoke(null, event);
                }
            }
            System.out.println(event.isCanceled() ? "  canceled" : "  the game draws " + overlay.id() + " at rightHeight " + gui.rightHeight);
        }
    }
}
