// Stand-in for Minecraft's ItemStack: a named item.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Component.literal("Air"));
    private final Component name;

    public ItemStack(Component name) { this.name = name; }
    /**
     * Only EMPTY counts as empty here; Minecraft also treats air or a zero count as empty.
     */
    public boolean isEmpty() { return this == EMPTY; }
    public Component getHoverName() { return name; }
}
