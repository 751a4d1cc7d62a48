package com.ellelia.mixin;

import com.ellelia.DrillItemParser;
import com.ellelia.ParsedDrillData;
import com.ellelia.client.ElleLiaClient;
import com.ellelia.config.DrillConfig;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin targeting the hotbar slot rendering system.
 *
 * <p>Injects at the TAIL of {@code InGameHud}'s hotbar item rendering method.
 *
 * <p>After the item is drawn we call our overlay code.
 */
@Mixin(class_329.class)
public class DrawContextMixin {

    /**
     * Render drill info text over the hotbar slots after the item is drawn.
     *
     * @param context     the DrawContext used for drawing
     * @param x           hotbar slot x (screen pixels)
     * @param y           hotbar slot y (screen pixels)
     * @param tickCounter tick counter (unused)
     * @param player      player (unused)
     * @param stack       the item stack in this slot
     * @param seed        rendering seed (unused)
     * @param ci          callback info
     */
    @Inject(
        method = "method_1762",
        at = @At("TAIL")
    )
    private void afterRenderHotbarItem(
        class_332 context,
        int x,
        int y,
        class_9779 tickCounter,
        class_1657 player,
        class_1799 stack,
        int seed,
        CallbackInfo ci
    ) {
        // Config flags are checked first so nothing else runs when the feature or hotbar display
        // is off.
        if (!DrillConfig.enabled || !DrillConfig.showInHotbar) return;

        class_310 mc = class_310.method_1551();
        // Only render when no screen is open
        if (mc.field_1755 != null) return;
        if (mc.field_1724 == null) return;
        if (stack.method_7960()) return;

        ParsedDrillData data = DrillItemParser.getData(stack);
        // Without parsed data there is nothing to draw, so renderOverlay never receives null.
        if (data == null) return;

        // Runs at TAIL so the text is drawn over the item just rendered, and x and y are passed
        // through unchanged so the overlay lines up with the slot.
        ElleLiaClient.renderOverlay(context, mc.field_1772, data, x, y);
    }
}
