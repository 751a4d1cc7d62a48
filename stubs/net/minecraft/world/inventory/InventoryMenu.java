// Stand-in for Minecraft's InventoryMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Inventory;

public class InventoryMenu {
    public final List<Slot> slots = new ArrayList<>();

    public InventoryMenu(Inventory inventory) {
        // Inventory slots only; Minecraft's menu also has crafting, armor and offhand slots.
        for (int i = 0; i < 36; i++) slots.add(new Slot(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
    }
}
