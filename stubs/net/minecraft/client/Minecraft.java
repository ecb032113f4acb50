// Stand-in for the game's Minecraft client: the instance and the fields the HUD reads.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer f_91074_;
    public Options f_91066_;
    public Font f_91062_;
    public Gui f_91065_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
