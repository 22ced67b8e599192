// Stand-in for Minecraft's Item: a named item, food when it has food properties.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class Item {
	private final String name;
	private final FoodProperties food;

	public Item(String name, FoodProperties food) {
		this.name = name;
		this.food = food;
	}

	public boolean isEdible() {
		return food != null;
	}

	public FoodProperties getFoodProperties() {
		return food;
	}

	@Override
	public String toString() {
		return name;
	}
}
