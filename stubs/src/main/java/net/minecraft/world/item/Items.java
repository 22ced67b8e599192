// Stand-in for Minecraft's Items: air, three foods and one item that is not food.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class Items {
	public static final Item AIR = new Item("air", null);
	public static final Item BREAD = new Item("bread", new FoodProperties(5));
	public static final Item COOKED_BEEF = new Item("cooked_beef", new FoodProperties(8));
	public static final Item APPLE = new Item("apple", new FoodProperties(4));
	public static final Item STICK = new Item("stick", null);
}
