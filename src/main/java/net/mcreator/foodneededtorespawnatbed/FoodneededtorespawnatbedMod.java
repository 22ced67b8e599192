/*
 * Declares the mod under its id and opens the network channel on which player-variable sync
 * messages are sent.
 */
package net.mcreator.foodneededtorespawnatbed;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("foodneededtorespawnatbed")
public class FoodneededtorespawnatbedMod {
	public static final String MODID = "foodneededtorespawnatbed";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides accept the channel only when the other side reports version "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
}
