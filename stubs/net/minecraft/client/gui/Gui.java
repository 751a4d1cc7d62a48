// Stand-in for Minecraft's in-game Gui.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Gui {
    /**
     * Draws nothing, unlike Minecraft, which draws the item and its count.
     */
    public void renderSlot(GuiGraphicsExtractor graphics, int x, int y, DeltaTracker deltaTracker, Player player, ItemStack stack, int seed) {}
}
