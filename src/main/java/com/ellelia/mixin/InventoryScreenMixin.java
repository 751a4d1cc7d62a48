/*
 * Hooks the end of the player inventory screen's render-state extraction to draw drill overlays
 * over slots and refresh the hotbar data cache. When enabled, it first calls clearHotbarMissCache,
 * then walks every menu slot and parses each stack once. That result is used both for the overlay
 * and for the cache entry of player-inventory slots 0 to 8.
 */
package com.ellelia.mixin;

import com.ellelia.DrillItemParser;
import com.ellelia.ParsedDrillData;
import com.ellelia.client.ElleLiaClient;
import com.ellelia.config.DrillConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(InventoryScreen.class)
public abstract class InventoryScreenMixin {
    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void afterInventoryExtractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY,
                                                  float delta, CallbackInfo ci) {
        if (!DrillConfig.enabled) return;
        InventoryScreen self = (InventoryScreen) (Object) this;
        HandledScreenAccessor acc = (HandledScreenAccessor) self;
        int leftPos = acc.getGuiLeft();
        int topPos = acc.getGuiTop();
        Minecraft mc = Minecraft.getInstance();
        Font font = mc.font;

        if (DrillConfig.showInHotbar && mc.player != null) {
            DrillItemParser.clearHotbarMissCache(mc.player);
        }

        for (Slot slot : self.getMenu().slots) {
            ItemStack stack = slot.getItem();
            if (stack.isEmpty()) continue;
            ParsedDrillData data = DrillItemParser.getData(stack);
            if (DrillConfig.showInInventory && data != null) {
                // Slot coordinates are relative to the GUI, so the accessor's left and top offsets
                // turn them into screen positions.
                ElleLiaClient.renderOverlay(context, font, data, leftPos + slot.x, topPos + slot.y);
            }
            if (DrillConfig.showInHotbar && mc.player != null
                    && slot.container == mc.player.getInventory()
                    && slot.getContainerSlot() >= 0 && slot.getContainerSlot() < 9) {
                // A null result is stored as well, so a hotbar item without data clears its entry;
                // empty slots were skipped above and keep whatever entry they had.
                DrillItemParser.hotbarSlotCache[slot.getContainerSlot()] = data;
            }
        }
    }
}
