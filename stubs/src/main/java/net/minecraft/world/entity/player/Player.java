// Stand-in for Minecraft's Player: food data, the hand in use and the chat messages shown to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public final List<String> chat = new ArrayList<>();
	public InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
	private final FoodData foodData = new FoodData();

	public Player(Level level, String name) {
		super(level, name);
	}

	public InteractionHand m_7655_() {
		return usedItemHand;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	/**
	 * actionBar is ignored here: the message is only printed and kept in chat.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		System.out.println("[to " + getDisplayName().getString() + "] " + message.getString());
		chat.add(message.getString());
	}
}
