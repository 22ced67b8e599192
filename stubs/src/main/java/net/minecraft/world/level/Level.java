// Stand-in for Minecraft's server level: blocks and block entities by position (air where none
// was set), its level data and its server.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

public class Level implements LevelAccessor {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final LevelData levelData;
	private final MinecraftServer server = new MinecraftServer(this);

	public Level(BlockPos spawn) {
		levelData = new LevelData(spawn);
	}

	public void setBlock(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		blockEntities.remove(pos);
		// Only a barrel gets a block entity in this stub, unlike Minecraft, where each block with
		// an entity makes its own.
		if (state.getBlock() == Blocks.BARREL)
			blockEntities.put(pos, new BlockEntity());
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public LevelData getLevelData() {
		return levelData;
	}

	@Override
	public boolean isClientSide() {
		// Fixed false: this level always acts as the server.
		return false;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}
}
