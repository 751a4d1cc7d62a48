// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class Slot {
    /**
     * Typed Inventory here, where Minecraft's Slot holds any Container.
     */
    public final Inventory container;
    private final int slot;
    public final int x, y;

    public Slot(Inventory container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public ItemStack getItem() { return container.getItem(slot); }
    public int getContainerSlot() { return slot; }
}
