/*
 * Gives each Player entity its own three food-barrel coordinates through a Forge capability and
 * can push them to that player's client. onAttachCapabilities gives every player a provider
 * holding one PlayerVariables; the bed procedure writes its fields and calls syncPlayerVariables,
 * which copies them into a PlayerVariablesSyncMessage sent on the mod's channel. clonePlayer
 * carries the three fields over to the replacement entity.
 */
package net.mcreator.foodneededtorespawnatbed.network;

import net.mcreator.foodneededtorespawnatbed.FoodneededtorespawnatbedMod;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class FoodneededtorespawnatbedModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Non-player entities get no provider, so lookups on them yield an empty optional.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(FoodneededtorespawnatbedMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * The respawned player is a new entity: it takes over the food barrel recorded on the old one.
	 */
	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// If the old entity lacks the capability, zeros are copied; if the new one lacks it, the
		// values land in a throwaway object.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		clone.FoodBarrelX = original.FoodBarrelX;
		clone.FoodBarrelY = original.FoodBarrelY;
		clone.FoodBarrelZ = original.FoodBarrelZ;
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * One object per provider, so every getCapability call on the same player reaches the same
		 * coordinates.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Keys are compared by identity; any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> playerVariables).cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * Starts at 0, so a player never given a barrel reads (0, 0, 0).
		 */
		public double FoodBarrelX = 0;
		public double FoodBarrelY = 0;
		public double FoodBarrelZ = 0;

		public void syncPlayerVariables(Entity entity) {
			// Client-side or non-player entities are sent nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				FoodneededtorespawnatbedMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * What the client is sent of a player's variables: their values at the time of sending.
	 */
	public static class PlayerVariablesSyncMessage {
		public final double FoodBarrelX;
		public final double FoodBarrelY;
		public final double FoodBarrelZ;

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			FoodBarrelX = data.FoodBarrelX;
			FoodBarrelY = data.FoodBarrelY;
			FoodBarrelZ = data.FoodBarrelZ;
		}
	}
}
