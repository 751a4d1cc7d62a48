package com.ellelia.mixin;

import net.minecraft.class_1735;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the private {@code index} field from {@link net.minecraft.class_1735} (Slot).
 */
@Mixin(class_1735.class)
public interface SlotAccessor {

    /** Direct access to the private {@code index} field in Slot */
    @Accessor("field_7875")
    int getSlotIndex();
}
