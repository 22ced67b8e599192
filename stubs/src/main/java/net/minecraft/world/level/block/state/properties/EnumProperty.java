// Stand-in for Minecraft's EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	private final Collection<T> values;

	public EnumProperty(String name, Collection<T> values) {
		super(name);
		this.values = values;
	}

	public Collection<T> m_6908_() {
		return values;
	}
}
