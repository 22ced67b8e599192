// Stand-in for Minecraft's LevelAccessor: what a procedure reads of a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	BlockState getBlockState(BlockPos pos);

	BlockEntity getBlockEntity(BlockPos pos);

	LevelData getLevelData();

	boolean isClientSide();

	MinecraftServer getServer();

	default BlockState m_8055_(BlockPos pos) {
		return getBlockState(pos);
	}

	default boolean m_5776_() {
		return isClientSide();
	}
}
