// Stand-in for Minecraft's FoodProperties: how much hunger a food fills.
package net.minecraft.world.food;

public record FoodProperties(int nutrition) {
	public int getNutrition() {
		return nutrition;
	}
}
