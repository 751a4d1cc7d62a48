package com.ellelia.client;

import com.ellelia.ParsedDrillData;
import com.ellelia.config.ScaleDatabase;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public class ElleLiaClient {
    /** Draws the level where vanilla draws a stack count, in the scale's color made opaque. */
    public static void renderOverlay(GuiGraphicsExtractor context, Font font, ParsedDrillData data, int x, int y) {
        String text = String.valueOf(data.level());
        context.drawString(font, text, x + 17 - font.width(text), y + 9, 0xFF000000 | ScaleDatabase.getColor(data.type()), true);
    }
}
