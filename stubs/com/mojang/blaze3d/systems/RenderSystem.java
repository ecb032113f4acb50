// Stand-in for the game's RenderSystem: no renderer here, so each call does nothing.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableBlend() {}

    public static void defaultBlendFunc() {}

    public static void setShaderColor(float red, float green, float blue, float alpha) {}

    public static void disableBlend() {}
}
