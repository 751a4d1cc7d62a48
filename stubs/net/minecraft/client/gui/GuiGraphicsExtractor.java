// Stand-in for Minecraft's GuiGraphicsExtractor: prints each text drawn.
package net.minecraft.client.gui;

public class GuiGraphicsExtractor {
    public void drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        if (color >>> 24 != 0) System.out.printf("text \"%s\" at %d,%d color %06X%n", text, x, y, color & 0xFFFFFF);
    }
}
