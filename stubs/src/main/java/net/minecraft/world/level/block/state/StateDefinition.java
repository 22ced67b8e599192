// Stand-in for Minecraft's StateDefinition: a block's properties by name.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
	private final Property<?>[] properties;

	public StateDefinition(Property<?>[] properties) {
		this.properties = properties;
	}

	public Property<?> m_61081_(String name) {
		for (Property<?> property : properties)
			if (property.getName().equals(name))
				return property;
		return null;
	}
}
