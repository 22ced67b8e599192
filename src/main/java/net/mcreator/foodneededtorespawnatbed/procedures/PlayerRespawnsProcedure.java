/*
 * Charges a player food from a barrel when they respawn. On each respawn event except leaving the
 * End, the handler reads a barrel position stored in the player's capability variables. If a
 * barrel stands there, edible items are taken one at a time from its slots in order, and their
 * nutrition is summed until it reaches 20. That sum becomes the player's food level. If nothing
 * was eaten, or no barrel is at the stored position, the player is moved to the world spawn and a
 * server-wide message says why.
 */
package net.mcreator.foodneededtorespawnatbed.procedures;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.foodneededtorespawnatbed.network.FoodneededtorespawnatbedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

@Mod.EventBusSubscriber
public class PlayerRespawnsProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// Exiting the End also fires this event; that respawn is skipped, so no food is taken and
		// the player is not moved.
		if (!event.isEndConquered())
			execute(event, event.getEntity().level(), event.getEntity());
	}
	/**
	 * Entry point without an event; it passes null, which the private overload never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// Without an entity there is nothing to feed or move, so it returns before the capability
		// is read.
		if (entity == null) return;
		ItemStack FoodItem = ItemStack.EMPTY;
		double Tally = 0;
		double HungerFilled = 0;
		double StackSize = 0;
		// Each coordinate comes from the player's capability, falling back to a fresh
		// PlayerVariables when the capability is absent. Only a plain barrel block passes; any
		// other block at that position leads to the else branch.
		if (world.getBlockState(BlockPos.containing((entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FoodneededtorespawnatbedModVariables.PlayerVariables())).FoodBarrelX, (entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FoodneededtorespawnatbedModVariables.PlayerVariables())).FoodBarrelY, (entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FoodneededtorespawnatbedModVariables.PlayerVariables())).FoodBarrelZ)).getBlock() == Blocks.BARREL) {
				Tally = 0;
				HungerFilled = 0;
				// Consume edible items from the barrel, one at a time, until the hunger bar is full
				while (Tally <= 26) {
					// Slots are read through the block entity's item handler as copies, so reading
					// never changes the barrel. An empty slot or a missing handler yields the
					// empty stack, which is not edible and is skipped. Tally runs from 0 to 26,
					// covering the 27 slots a barrel has.
					if (new Object() {
						public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.EMPTY);
							BlockEntity blockEntity = world.getBlockEntity(pos);
							if (blockEntity != null)
								blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									result.set(capability.getStackInSlot(slotid).copy());
								});
							return result.get();
						}
					}.getItemStack(world, BlockPos.containing((entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FoodneededtorespawnatbedModVariables.PlayerVariables())).FoodBarrelX, (entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FoodneededtorespawnatbedModVariables.PlayerVariables())).FoodBarrelY, (entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FoodneededtorespawnatbedModVariables.PlayerVariables())).FoodBarrelZ),
							(int) Tally).getItem().isEdible()) {
						FoodItem = new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.EMPTY);
								BlockEntity blockEntity = world.getBlockEntity(pos);
								if (blockEntity != null)
									blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										result.set(capability.getStackInSlot(slotid).copy());
									});
								return result.get();
							}
						}.getItemStack(world, BlockPos.containing((entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FoodneededtorespawnatbedModVariables.PlayerVariables())).FoodBarrelX, (entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FoodneededtorespawnatbedModVariables.PlayerVariables())).FoodBarrelY, (entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FoodneededtorespawnatbedModVariables.PlayerVariables())).FoodBarrelZ),
								(int) Tally).copy();
						// The count is read once before eating, so the inner loop runs at most
						// that many times even as the slot shrinks.
						StackSize = new Object() {
							public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicInteger result = new AtomicInteger(0);
								BlockEntity blockEntity = world.getBlockEntity(pos);
								if (blockEntity != null)
									blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										result.set(capability.getStackInSlot(slotid).getCount());
									});
								return result.get();
							}
						}.getAmount(world, BlockPos.containing((entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FoodneededtorespawnatbedModVariables.PlayerVariables())).FoodBarrelX, (entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FoodneededtorespawnatbedModVariables.PlayerVariables())).FoodBarrelY, (entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FoodneededtorespawnatbedModVariables.PlayerVariables())).FoodBarrelZ),
								(int) Tally);
						for (int index0 = 0; index0 < (int) (StackSize); index0++) {
							// Nutrition is added per single item. Example: a slot of 5 items worth
							// 6 each gives 6, 12, 18, 24. The break below fires after the fourth
							// item, leaving one in the slot, and the 4 points over 20 are not
							// kept.
							HungerFilled = HungerFilled + (FoodItem.getItem().isEdible() ? FoodItem.getItem().getFoodProperties().getNutrition() : 0);
							BlockEntity blockEntity = world.getBlockEntity(BlockPos.containing((entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FoodneededtorespawnatbedModVariables.PlayerVariables())).FoodBarrelX, (entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FoodneededtorespawnatbedModVariables.PlayerVariables())).FoodBarrelY, (entity.getCapability(FoodneededtorespawnatbedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FoodneededtorespawnatbedModVariables.PlayerVariables())).FoodBarrelZ));
							if (blockEntity != null) {
								// Copied into a final int because the lambda cannot capture the
								// changing double Tally.
								int slotId = (int) Tally;
								blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
									if (handler instanceof IItemHandlerModifiable modifiableHandler) {
										// The slot is copied, shrunk by one and written back; the
										// item is only removed when the handler is modifiable.
										ItemStack stack = modifiableHandler.getStackInSlot(slotId).copy();
										stack.shrink(1);
										modifiableHandler.setStackInSlot(slotId, stack);
									}
								});
							}
							if (HungerFilled >= 20)
								break;
						}
					}
					// Advances to the next slot whether or not this one was edible. The check
					// after it stops scanning once 20 is reached, so later slots stay untouched.
					Tally = Tally + 1;
					if (HungerFilled >= 20)
						break;
				}
				// Nothing edible was found in any slot, so the player goes to the world spawn
				// instead and the food level is not set.
				if (HungerFilled <= 0) {
					// teleportTo moves the entity on the server; the connection teleport sends the
					// same position and the current rotation to the player's client.
					entity.teleportTo(world.getLevelData().getXSpawn(), world.getLevelData().getYSpawn(), world.getLevelData().getZSpawn());
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(world.getLevelData().getXSpawn(), world.getLevelData().getYSpawn(), world.getLevelData().getZSpawn(), entity.getYRot(), entity.getXRot());
					// The message goes to every player on the server, and only from the server
					// side.
					if (!world.isClientSide() && world.getServer() != null)
						world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(entity.getDisplayName().getString() + " was unable to spawn at their bed due to lack of food in their food barrel."), false);
					// Returning here skips the food-level update below.
					return;
				}
				// HungerFilled is above zero here, so the food level ends between the nutrition of
				// one item and 20.
				if (entity instanceof Player _player) {
					// The food level is replaced with the consumed total, at most 20; non-player
					// entities are not fed.
					_player.getFoodData().setFoodLevel((int) Math.min(HungerFilled, 20));
				}
			}
		else {
			// Same relocation and broadcast as the empty-barrel case, with a different message; no
			// food is taken and the food level is not changed.
			entity.teleportTo(world.getLevelData().getXSpawn(), world.getLevelData().getYSpawn(), world.getLevelData().getZSpawn());
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(world.getLevelData().getXSpawn(), world.getLevelData().getYSpawn(), world.getLevelData().getZSpawn(), entity.getYRot(), entity.getXRot());
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(entity.getDisplayName().getString() + " had no food barrel next to their bed and so could not respawn at it."), false);
		}
	}
}
