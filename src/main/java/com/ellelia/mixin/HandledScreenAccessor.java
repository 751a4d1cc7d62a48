package com.ellelia.mixin;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the GUI's left and top screen offsets from
 * {@link net.minecraft.class_465} (HandledScreen).
 *
 * <p>These give the GUI's top-left corner (guiLeft, guiTop)
 * so our overlay can calculate each slot's screen position.
 */
@Mixin(class_465.class)
public interface HandledScreenAccessor {

    /** X offset of the GUI's left edge on screen */
    @Accessor("field_2776")
    int getGuiLeft();

    /** Y offset of the GUI's top edge on screen */
    @Accessor("field_2800")
    int getGuiTop();
}
