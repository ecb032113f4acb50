// Stand-in for the game's Font: 6 pixels a character, as digits, '/' and '%' are.
package net.minecraft.client.gui;

public class Font {
    public int m_92895_(String text) {
        return text.length() * 6;
    }
}
