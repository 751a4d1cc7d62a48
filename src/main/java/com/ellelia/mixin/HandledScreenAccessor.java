package com.ellelia.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the GUI's left and top screen offsets from
 * {@link AbstractContainerScreen}.
 *
 * <p>These give the GUI's top-left corner (guiLeft, guiTop)
 * so our overlay can calculate each slot's screen position.
 */
@Mixin(AbstractContainerScreen.class)
public interface HandledScreenAccessor {

    /** X offset of the GUI's left edge on screen */
    @Accessor("leftPos")
    int getGuiLeft();

    /** Y offset of the GUI's top edge on screen */
    @Accessor("topPos")
    int getGuiTop();
}
