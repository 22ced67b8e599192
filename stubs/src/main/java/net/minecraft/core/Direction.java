// Stand-in for Minecraft's Direction, with its axes.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public static Direction m_122387_(Axis axis, AxisDirection axisDirection) {
		boolean positive = axisDirection == AxisDirection.POSITIVE;
		return switch (axis) {
			case X -> positive ? EAST : WEST;
			case Y -> positive ? UP : DOWN;
			case Z -> positive ? SOUTH : NORTH;
		};
	}

	public enum Axis {
		X, Y, Z
	}

	public enum AxisDirection {
		POSITIVE, NEGATIVE
	}
}
