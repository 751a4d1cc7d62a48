package com.ellelia.mixin;

import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the private {@code slot} field from {@link Slot}.
 */
@Mixin(Slot.class)
public interface SlotAccessor {

    /** Direct access to the private {@code slot} field in Slot */
    @Accessor("slot")
    int getSlotIndex();
}
