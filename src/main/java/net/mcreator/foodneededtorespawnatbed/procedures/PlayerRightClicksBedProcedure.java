/*
 * Reacts to right-clicks on bed blocks and, from the way the clicked bed points, looks one or two
 * blocks further along that direction for the block Blocks.f_50618_. When that block is found, its
 * position is written into the clicking entity's player capability (FoodBarrelX/Y/Z) and a "Food
 * barrel present." message is sent. Otherwise the player is warned that they will not respawn at
 * this bed. The Forge event handler passes the event into the private execute overload. The public
 * overload runs the same checks with no event, so other procedures can call it.
 */
package net.mcreator.foodneededtorespawnatbed.procedures;

import javax.annotation.Nullable;

import net.mcreator.foodneededtorespawnatbed.network.FoodneededtorespawnatbedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so the annotated static handler below is found and called
 * without manual registration.
 */
@Mod.EventBusSubscriber
public class PlayerRightClicksBedProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Ignores the event unless its hand equals the entity's m_7655_() value, so the checks
		// below run only for that one hand.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// Breaks the clicked position into x, y and z and reads the block state there. Both go to
		// the shared logic along with the event.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getLevel().m_8055_(event.getPos()), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event, delegating with a null event. The event is not
	 * read anywhere in the logic.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	/**
	 * Runs at most one of the four direction branches, since the bed's direction equals only one
	 * of them. Non-bed blocks and blocks pointing up or down do nothing.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		// A null entity would have no capability to update and no one to message, so the method
		// stops early.
		if (entity == null)
			return;
		// Only blocks in the minecraft:beds tag go on. The same tag test is used later to
		// recognise the bed's other half.
		if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("minecraft:beds")))) {
			// Each anonymous helper works out the block's direction the same way, and this first
			// one tests for NORTH. The direction is read again for each of the four branches.
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					// A "facing" direction property wins if the block has one, which is the case
					// the bed tag normally supplies.
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp) {
						return _bs.m_61143_(_dp);
					}
					// Falls back to an "axis" property and returns the positive direction along
					// it, or NORTH when neither property exists. A bed without either property is
					// therefore handled like a north-facing one.
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
							? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(blockstate) == Direction.NORTH) {
				// North is the negative z side. Example: a bed at (10, 64, 5) first checks (10,
				// 64, 4) for the target block.
				if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50618_) {
					{
						double _setval = x;
						// Each coordinate is written in its own capability lookup and synced on
						// its own, so a find costs three sync calls. If the entity lacks the
						// capability, ifPresent skips the write silently.
						entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FoodBarrelX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FoodBarrelY = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Stores the z of the block actually found, which is one step north of the
						// clicked block.
						double _setval = z - 1;
						entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FoodBarrelZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The message goes only to Player entities whose level passes the m_5776_()
					// test. Other entities still get their capability updated.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Food barrel present."), false);
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beds")))) {
					// Reached when the neighbour is the bed's other half, so the search goes one
					// step further. Example: clicked (10, 64, 5), bed at (10, 64, 4), target
					// sought at (10, 64, 3), and FoodBarrelZ becomes 3.
					if (world.m_8055_(BlockPos.m_274561_(x, y, z - 2)).m_60734_() == Blocks.f_50618_) {
						{
							double _setval = x;
							entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FoodBarrelX = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = y;
							entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FoodBarrelY = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = z - 2;
							entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FoodBarrelZ = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Food barrel present."), false);
					} else {
						// Bed continues north but the block beyond it is not the target. The
						// stored coordinates are left unchanged and only the warning is sent.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("No food barrel! You will not respawn at this bed!"), false);
					}
				} else {
					// The north neighbour is neither the target block nor a bed, so the same
					// warning is sent and nothing is stored.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("No food barrel! You will not respawn at this bed!"), false);
				}
			}
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp) {
						return _bs.m_61143_(_dp);
					}
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
							? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(blockstate) == Direction.SOUTH) {
				// South is the positive z side, so this mirrors the north branch with z + 1 and
				// then z + 2.
				if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50618_) {
					{
						double _setval = x;
						entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FoodBarrelX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FoodBarrelY = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z + 1;
						entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FoodBarrelZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Food barrel present."), false);
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beds")))) {
					// Example: clicked (10, 64, 5) with the bed continuing to (10, 64, 6), so the
					// target is sought at (10, 64, 7) and FoodBarrelZ becomes 7.
					if (world.m_8055_(BlockPos.m_274561_(x, y, z + 2)).m_60734_() == Blocks.f_50618_) {
						{
							double _setval = x;
							entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FoodBarrelX = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = y;
							entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FoodBarrelY = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = z + 2;
							entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FoodBarrelZ = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Food barrel present."), false);
					} else {
						// When no target is found on the south side, the stored position keeps
						// whatever an earlier successful click wrote.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("No food barrel! You will not respawn at this bed!"), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("No food barrel! You will not respawn at this bed!"), false);
				}
			}
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp) {
						return _bs.m_61143_(_dp);
					}
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
							? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(blockstate) == Direction.WEST) {
				// West is the negative x side, so here x changes while y and z are stored
				// unchanged.
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50618_) {
					{
						double _setval = x - 1;
						entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FoodBarrelX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FoodBarrelY = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z;
						entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FoodBarrelZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Food barrel present."), false);
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beds")))) {
					// Two-step west search. Clicked (10, 64, 5) with the bed at (9, 64, 5) means
					// the target is sought at (8, 64, 5) and FoodBarrelX becomes 8.
					if (world.m_8055_(BlockPos.m_274561_(x - 2, y, z)).m_60734_() == Blocks.f_50618_) {
						{
							double _setval = x - 2;
							entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FoodBarrelX = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = y;
							entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FoodBarrelY = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = z;
							entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FoodBarrelZ = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Food barrel present."), false);
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("No food barrel! You will not respawn at this bed!"), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("No food barrel! You will not respawn at this bed!"), false);
				}
			}
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp) {
						return _bs.m_61143_(_dp);
					}
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
							? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(blockstate) == Direction.EAST) {
				// East is the positive x side and mirrors the west branch with x + 1, then x + 2.
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50618_) {
					{
						double _setval = x + 1;
						entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FoodBarrelX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FoodBarrelY = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z;
						entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FoodBarrelZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Food barrel present."), false);
				} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beds")))) {
					// Two-step east search. Clicked (10, 64, 5) with the bed at (11, 64, 5) means
					// the target is sought at (12, 64, 5).
					if (world.m_8055_(BlockPos.m_274561_(x + 2, y, z)).m_60734_() == Blocks.f_50618_) {
						{
							double _setval = x + 2;
							entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FoodBarrelX = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = y;
							entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FoodBarrelY = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = z;
							entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FoodBarrelZ = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Food barrel present."), false);
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("No food barrel! You will not respawn at this bed!"), false);
					}
				} else {
					// This is the last fallback, and as in every branch it sends only a message
					// without changing the stored coordinates.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("No food barrel! You will not respawn at this bed!"), false);
				}
			}
		}
	}
}
