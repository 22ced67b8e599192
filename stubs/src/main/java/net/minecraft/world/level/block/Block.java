// Stand-in for Minecraft's Block: the tags it is in and the properties of its states.
package net.minecraft.world.level.block;

import java.util.List;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
	private final List<TagKey<Block>> tags;
	private final StateDefinition stateDefinition;

	public Block(List<TagKey<Block>> tags, Property<?>... properties) {
		this.tags = tags;
		stateDefinition = new StateDefinition(properties);
	}

	public boolean isIn(TagKey<Block> tag) {
		return tags.contains(tag);
	}

	public StateDefinition m_49965_() {
		return stateDefinition;
	}

	public BlockState defaultBlockState() {
		// Holds no property values, unlike Minecraft's default state, which sets every property.
		return new BlockState(this, Map.of());
	}
}
