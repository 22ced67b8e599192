// Stand-in for Minecraft's LevelData: the world spawn.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;

public record LevelData(BlockPos spawn) {
	public int getXSpawn() {
		return spawn.x();
	}

	public int getYSpawn() {
		return spawn.y();
	}

	public int getZSpawn() {
		return spawn.z();
	}
}
