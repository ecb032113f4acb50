package com.dallatec.numericfoodbar.client;

import com.dallatec.numericfoodbar.NumericFoodBar;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = NumericFoodBar.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FoodHudOverlay {

    /**
     * Only the FOOD_LEVEL overlay is matched; every other overlay passes through untouched. The
     * rightHeight bump happens only on the ForgeGui path, after drawing, so it is added once per
     * frame for the food row.
     */
    @SubscribeEvent
    public static void onRenderGuiOverlayPre(RenderGuiOverlayEvent.Pre event) {
        // Check if we are rendering over the food level overlay
        if (event.getOverlay().id().equals(VanillaGuiOverlay.FOOD_LEVEL.id())) {
            
            // Cancel vanilla rendering so only our custom UI is drawn
            event.setCanceled(true);

            Minecraft mc = Minecraft.m_91087_();
            // Validate Forge GUI instance to get/modify layout heights (rightHeight)
            if (mc.f_91065_ instanceof ForgeGui forgeGui) {
                // Call our custom render path
                FoodHudRenderer.render(event.getGuiGraphics(), event.getPartialTick(), event.getWindow().m_85445_(), event.getWindow().m_85446_());

                // Increase rightHeight by 10 pixels (one full icon row height)
                // so later right-side overlays (like air bubbles) are drawn above our numbers;
                // a mount whose health shows keeps that row for its hearts
                if (!(mc.f_91074_.m_20202_() instanceof LivingEntity mount && mount.m_20152_())) forgeGui.rightHeight += 10;
            }
        }
    }
}
