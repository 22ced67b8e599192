/*
 * Runs the mod against a stub world: each test puts a bed foot facing one of the four horizontal
 * directions at FOOT, adds a barrel and items, has a ServerPlayer use the bed through its
 * connection, then checks chat lines, stored barrel coordinates, sync packets or where respawn
 * puts the player. The mod is loaded once from target/classes before any test, so it must already
 * be compiled there.
 */
package net.mcreator.foodneededtorespawnatbed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.foodneededtorespawnatbed.network.FoodneededtorespawnatbedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.fml.ModLoader;

public class FoodneededtorespawnatbedModTest {
	/**
	 * (10, 64, 5) is the clicked cell in every test; facing north, the procedure checks z 4 and
	 * then z 3.
	 */
	private static final BlockPos FOOT = new BlockPos(10, 64, 5);
	/**
	 * Compared by list equality, so it must match the procedure's miss text exactly.
	 */
	private static final String NO_BARREL = "No food barrel! You will not respawn at this bed!";

	@BeforeAll
	public static void loadMod() throws Exception {
		ModLoader.load(Path.of("target/classes"));
	}

	/** A level with a bed's foot at FOOT, facing the given way. */
	private static Level levelWithBed(Direction facing) {
		// (0, 64, 0) is where the respawn tests expect a player whose bed cannot be used.
		Level level = new Level(new BlockPos(0, 64, 0));
		// Only the foot is placed, so one-cell-ahead tests find the barrel with no second bed half
		// in between.
		level.setBlock(FOOT, Blocks.RED_BED.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, facing));
		return level;
	}

	/** The bed facing north with its head at z 4 and a barrel at z 3, right-clicked at its foot. */
	private static ServerPlayer clickFullBed(Level level) {
		// Copying the foot's state makes the head a beds-tag block too, which is what lets the
		// procedure look on to z 3.
		level.setBlock(new BlockPos(10, 64, 4), level.getBlockState(FOOT));
		level.setBlock(new BlockPos(10, 64, 3), Blocks.BARREL.defaultBlockState());
		ServerPlayer player = new ServerPlayer(level, "Alex");
		player.connection.handleUseItemOn(FOOT);
		return player;
	}

	private static List<Double> barrelOf(ServerPlayer player) {
		FoodneededtorespawnatbedModVariables.PlayerVariables vars = player.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		return List.of(vars.FoodBarrelX, vars.FoodBarrelY, vars.FoodBarrelZ);
	}

	private static List<Double> position(ServerPlayer player) {
		return List.of(player.getX(), player.getY(), player.getZ());
	}

	@Test
	public void rightClickOnBedRecordsBarrelPastItsHead() {
		ServerPlayer player = clickFullBed(levelWithBed(Direction.NORTH));
		// One line only: the first cell is the head, not a barrel, so only the second-cell hit
		// sends chat.
		assertEquals(List.of("Food barrel present."), player.chat);
		assertEquals(List.of(10.0, 64.0, 3.0), barrelOf(player));
		// Each of the three field writes syncs, so only the last packet, built after FoodBarrelZ
		// was set, carries all three new values.
		FoodneededtorespawnatbedModVariables.PlayerVariablesSyncMessage sent = (FoodneededtorespawnatbedModVariables.PlayerVariablesSyncMessage) player.connection.packets.get(player.connection.packets.size() - 1);
		assertEquals(List.of(10.0, 64.0, 3.0), List.of(sent.FoodBarrelX, sent.FoodBarrelY, sent.FoodBarrelZ));
	}

	@Test
	public void rightClickFindsBarrelOneCellAheadForEachFacing() {
		for (Direction facing : List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST)) {
			// One step along the facing: north lowers z, south raises it, west lowers x, east
			// raises it.
			BlockPos ahead = switch (facing) {
				case NORTH -> new BlockPos(10, 64, 4);
				case SOUTH -> new BlockPos(10, 64, 6);
				case WEST -> new BlockPos(9, 64, 5);
				default -> new BlockPos(11, 64, 5);
			};
			Level level = levelWithBed(facing);
			level.setBlock(ahead, Blocks.BARREL.defaultBlockState());
			ServerPlayer player = new ServerPlayer(level, "Alex");
			player.connection.handleUseItemOn(FOOT);
			assertEquals(List.of("Food barrel present."), player.chat, facing.name());
			assertEquals(List.of((double) ahead.x(), (double) ahead.y(), (double) ahead.z()), barrelOf(player), facing.name());
		}
	}

	@Test
	public void rightClickWithoutBarrelWarnsAndKeepsRecordedBarrel() {
		Level level = levelWithBed(Direction.NORTH);
		ServerPlayer player = clickFullBed(level);
		// The head is still a bed but the barrel is gone, so the miss comes from the two-cell
		// check.
		level.setBlock(new BlockPos(10, 64, 3), Blocks.AIR.defaultBlockState());
		player.connection.handleUseItemOn(FOOT);
		// Stone is neither barrel nor bed, so the one-cell miss branch runs.
		level.setBlock(new BlockPos(10, 64, 4), Blocks.STONE.defaultBlockState());
		player.connection.handleUseItemOn(FOOT);
		assertEquals(List.of("Food barrel present.", NO_BARREL, NO_BARREL), player.chat);
		// Misses write no fields, so the first click's coordinates are kept.
		assertEquals(List.of(10.0, 64.0, 3.0), barrelOf(player));
	}

	@Test
	public void rightClickOnOtherBlockSendsNothing() {
		Level level = levelWithBed(Direction.NORTH);
		// Stone fails the beds-tag check, so the barrel at z 4 is never looked at and nothing is
		// sent.
		level.setBlock(FOOT, Blocks.STONE.defaultBlockState());
		level.setBlock(new BlockPos(10, 64, 4), Blocks.BARREL.defaultBlockState());
		ServerPlayer player = new ServerPlayer(level, "Alex");
		player.connection.handleUseItemOn(FOOT);
		assertTrue(player.chat.isEmpty());
		assertTrue(player.connection.packets.isEmpty());
	}

	@Test
	public void respawnEatsFromBarrelSlotBySlotUntilFull() {
		Level level = levelWithBed(Direction.NORTH);
		ServerPlayer player = clickFullBed(level);
		BlockPos barrel = new BlockPos(10, 64, 3);
		level.getBlockEntity(barrel).setStackInSlot(0, new ItemStack(Items.BREAD, 3));
		level.getBlockEntity(barrel).setStackInSlot(1, new ItemStack(Items.STICK, 1));
		level.getBlockEntity(barrel).setStackInSlot(3, new ItemStack(Items.COOKED_BEEF, 2));
		level.getBlockEntity(barrel).setStackInSlot(4, new ItemStack(Items.APPLE, 1));
		player = level.getServer().getPlayerList().respawn(player);
		assertEquals(20, player.getFoodData().getFoodLevel());
		// Expected back on FOOT, the clicked bed cell itself.
		assertEquals(List.of(10.0, 64.0, 5.0), position(player));
		// Expected: the bread in slot 0 is eaten out before the beef, the stick is skipped, and
		// the apple is never reached once food hits 20.
		assertEquals("0 air", level.getBlockEntity(barrel).getStackInSlot(0).toString());
		assertEquals("1 stick", level.getBlockEntity(barrel).getStackInSlot(1).toString());
		assertEquals("1 cooked_beef", level.getBlockEntity(barrel).getStackInSlot(3).toString());
		assertEquals("1 apple", level.getBlockEntity(barrel).getStackInSlot(4).toString());
		assertTrue(level.getServer().getPlayerList().broadcasts.isEmpty());
	}

	@Test
	public void respawnWithoutFoodOrBarrelSendsToWorldSpawn() {
		Level level = levelWithBed(Direction.NORTH);
		ServerPlayer player = clickFullBed(level);
		level.getBlockEntity(new BlockPos(10, 64, 3)).setStackInSlot(0, new ItemStack(Items.STICK, 5));
		player = level.getServer().getPlayerList().respawn(player);
		assertEquals(List.of(0.0, 64.0, 0.0), position(player));
		level.setBlock(new BlockPos(10, 64, 3), Blocks.AIR.defaultBlockState());
		player = level.getServer().getPlayerList().respawn(player);
		assertEquals(List.of(0.0, 64.0, 0.0), position(player));
		// The first message follows the barrel holding only sticks, the second follows its
		// removal.
		assertEquals(List.of("Alex was unable to spawn at their bed due to lack of food in their food barrel.", "Alex had no food barrel next to their bed and so could not respawn at it."), level.getServer().getPlayerList().broadcasts);
	}
}
