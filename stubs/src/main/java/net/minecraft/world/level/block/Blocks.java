// Stand-in for Minecraft's Blocks: air, one plain block, a bed and a barrel.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class Blocks {
	public static final Block AIR = new Block(List.of());
	public static final Block STONE = new Block(List.of());
	public static final Block RED_BED = new Block(List.of(BlockTags.BEDS), BlockStateProperties.HORIZONTAL_FACING);
	public static final Block BARREL = new Block(List.of());
	public static final Block f_50618_ = BARREL;
}
