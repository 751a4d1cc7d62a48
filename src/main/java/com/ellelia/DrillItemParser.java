/*
 * Reads a scale out of an item's display name: the result is the first "<word> Scale <digits>"
 * match whose type has a positive ScaleDatabase max level, or null when there is none. A stack
 * that gives null while it sits in one of the player's hotbar slots is remembered, and later calls
 * return null for it at once. clearHotbarMissCache forgets the stacks in the current hotbar so
 * their names are read again.
 */
package com.ellelia;

import com.ellelia.config.ScaleDatabase;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DrillItemParser {

    /**
     * At most nine digits keeps Integer.parseInt in range, and the lookahead stops a longer number
     * from matching by its first digits, so "Scale 1234567890" gives no match at all.
     */
    private static final Pattern SCALE = Pattern.compile("(\\w+) Scale (\\d{1,9})(?!\\d)");

    // Hotbar stacks without a scale; ItemStack keeps Object's equals, so by identity.
    private static final Set<ItemStack> HOTBAR_MISSES = Collections.newSetFromMap(new WeakHashMap<>());

    public static final ParsedDrillData[] hotbarSlotCache = new ParsedDrillData[9];

    public static ParsedDrillData getData(ItemStack stack) {
        if (HOTBAR_MISSES.contains(stack)) return null;
        // § and the character after it are formatting codes.
        Matcher m = SCALE.matcher(stack.getHoverName().getString().replaceAll("§.", ""));
        while (m.find()) {
            if (ScaleDatabase.getMaxLevel(m.group(1)) > 0) return new ParsedDrillData(m.group(1), Integer.parseInt(m.group(2)));
        }
        Player player = Minecraft.getInstance().player;
        for (int i = 0; player != null && i < 9; i++) {
            if (player.getInventory().getItem(i) == stack) HOTBAR_MISSES.add(stack);
        }
        return null;
    }

    public static void clearHotbarMissCache(Player player) {
        for (int i = 0; i < 9; i++) HOTBAR_MISSES.remove(player.getInventory().getItem(i));
    }
}
