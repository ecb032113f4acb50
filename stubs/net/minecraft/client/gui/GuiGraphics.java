// Stand-in for the game's GuiGraphics: records and prints each draw call instead of drawing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> calls = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Unlike the game's blit, nothing is drawn; this only logs the call, with u and v
        // truncated and without the texture size.
        record(String.format("blit %s x=%d y=%d u=%d v=%d %dx%d", texture, x, y, (int) u, (int) v, width, height));
    }

    public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        record(String.format("drawString \"%s\" x=%d y=%d #%06X%s", text, x, y, color & 0xFFFFFF, shadow ? " shadow" : ""));
    }

    private void record(String call) {
        calls.add(call);
        System.out.println("  " + call);
    }
}
