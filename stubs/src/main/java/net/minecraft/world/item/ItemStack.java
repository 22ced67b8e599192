// Stand-in for Minecraft's ItemStack: a count of one item; a stack of none is air.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item getItem() {
		return count > 0 ? item : Items.AIR;
	}

	public int getCount() {
		return count;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public ItemStack copy() {
		return new ItemStack(item, count);
	}

	@Override
	public String toString() {
		return count + " " + getItem();
	}
}
