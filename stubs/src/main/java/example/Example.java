// Example that does the game's part (see README): it loads the built mod, builds a bed with a food
// barrel, and has a player right-click the bed, die and respawn, then die again with the barrel gone.
package example;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.fml.ModLoader;

public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Path.of(args[0]));
		Level level = new Level(new BlockPos(0, 64, 0));
		BlockState bed = Blocks.RED_BED.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH);
		level.setBlock(new BlockPos(10, 64, 5), bed);
		level.setBlock(new BlockPos(10, 64, 4), bed);
		BlockPos barrel = new BlockPos(10, 64, 3);
		level.setBlock(barrel, Blocks.BARREL.defaultBlockState());
		level.getBlockEntity(barrel).setStackInSlot(0, new ItemStack(Items.BREAD, 3));
		level.getBlockEntity(barrel).setStackInSlot(2, new ItemStack(Items.COOKED_BEEF, 2));
		ServerPlayer player = new ServerPlayer(level, "Steve");
		player.connection.handleUseItemOn(new BlockPos(10, 64, 5));
		player = respawn(level, player, barrel);
		level.setBlock(barrel, Blocks.AIR.defaultBlockState());
		respawn(level, player, barrel);
	}

	private static ServerPlayer respawn(Level level, ServerPlayer player, BlockPos barrel) {
		player = level.getServer().getPlayerList().respawn(player);
		System.out.println(player.getDisplayName().getString() + " respawned at (" + player.getX() + ", " + player.getY() + ", " + player.getZ() + ") with food level " + player.getFoodData().getFoodLevel());
		BlockEntity items = level.getBlockEntity(barrel);
		if (items == null)
			System.out.println("  no barrel");
		else
			for (int slot = 0; slot < 3; slot++)
				System.out.println("  barrel slot " + slot + ": " + items.getStackInSlot(slot));
		return player;
	}
}
