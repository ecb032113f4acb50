// Stand-in for Forge's VanillaGuiOverlay: the food bar and the air bar after it.
package net.minecraftforge.client.gui.overlay;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    FOOD_LEVEL,
    AIR_LEVEL;

    public ResourceLocation id() {
        return new ResourceLocation("minecraft", name().toLowerCase(Locale.ROOT));
    }
}
