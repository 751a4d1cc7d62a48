package com.ellelia.mixin;

import com.ellelia.DrillItemParser;
import com.ellelia.ParsedDrillData;
import com.ellelia.client.ElleLiaClient;
import com.ellelia.config.DrillConfig;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin targeting the hotbar slot rendering system.
 *
 * <p>Injects at the TAIL of {@code Gui}'s hotbar item rendering method.
 *
 * <p>After the item is drawn we call our overlay code.
 */
@Mixin(Gui.class)
public class DrawContextMixin {

    /**
     * Render drill info text over the hotbar slots after the item is drawn.
     *
     * @param context     the GuiGraphicsExtractor used for drawing
     * @param x           hotbar slot x (screen pixels)
     * @param y           hotbar slot y (screen pixels)
     * @param tickCounter tick counter (unused)
     * @param player      player (unused)
     * @param stack       the item stack in this slot
     * @param seed        rendering seed (unused)
     * @param ci          callback info
     */
    @Inject(
        method = "renderSlot",
        at = @At("TAIL")
    )
    private void afterRenderHotbarItem(
        GuiGraphicsExtractor context,
        int x,
        int y,
        DeltaTracker tickCounter,
        Player player,
        ItemStack stack,
        int seed,
        CallbackInfo ci
    ) {
        // Config flags are checked first so nothing else runs when the feature or hotbar display
        // is off.
        if (!DrillConfig.enabled || !DrillConfig.showInHotbar) return;

        Minecraft mc = Minecraft.getInstance();
        // Only render when no screen is open
        if (mc.screen != null) return;
        if (mc.player == null) return;
        if (stack.isEmpty()) return;

        ParsedDrillData data = DrillItemParser.getData(stack);
        // Without parsed data there is nothing to draw, so renderOverlay never receives null.
        if (data == null) return;

        // Runs at TAIL so the text is drawn over the item just rendered, and x and y are passed
        // through unchanged so the overlay lines up with the slot.
        ElleLiaClient.renderOverlay(context, mc.font, data, x, y);
    }
}
