// Stand-in for Forge's ForgeGui: the right-side bars' height, 39 at the start of a frame.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.Gui;

public class ForgeGui extends Gui {
    public int rightHeight = 39;
}
