// Stand-in for Forge's RenderGuiOverlayEvent: only Pre, posted before an overlay is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;

public class RenderGuiOverlayEvent {
    /**
     * Unlike Forge's, this Pre extends neither RenderGuiOverlayEvent nor Event; it keeps its own
     * fields and cancel flag.
     */
    public static class Pre {
        private final Window window;
        private final GuiGraphics guiGraphics;
        private final float partialTick;
        private final NamedGuiOverlay overlay;
        private boolean canceled;

        public Pre(Window window, GuiGraphics guiGraphics, float partialTick, NamedGuiOverlay overlay) {
            this.window = window;
            this.guiGraphics = guiGraphics;
            this.partialTick = partialTick;
            this.overlay = overlay;
        }

        public Window getWindow() {
            return window;
        }

        public GuiGraphics getGuiGraphics() {
            return guiGraphics;
        }

        public float getPartialTick() {
            return partialTick;
        }

        public NamedGuiOverlay getOverlay() {
            return overlay;
        }

        public void setCanceled(boolean canceled) {
            this.canceled = canceled;
        }

        public boolean isCanceled() {
            return canceled;
        }
    }
}
