// Stand-in for Minecraft's barrel block entity: 27 slots, offered as a modifiable item handler
// through ForgeCapabilities.ITEM_HANDLER.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

public class BlockEntity implements IItemHandlerModifiable {
	/**
	 * Every block entity here has these 27 slots, unlike Minecraft, where only container blocks
	 * hold items.
	 */
	private final ItemStack[] items = new ItemStack[27];

	public BlockEntity() {
		Arrays.fill(items, ItemStack.EMPTY);
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return cap == ForgeCapabilities.ITEM_HANDLER ? LazyOptional.of(() -> this).cast() : LazyOptional.empty();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return items[slot];
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		items[slot] = stack;
	}
}
