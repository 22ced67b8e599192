// Stand-in for Forge's PacketDistributor: sends to one player.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class PacketDistributor {
	/**
	 * The only target here, where Forge also offers others, such as ALL.
	 */
	public static final PacketDistributor PLAYER = new PacketDistributor();

	public PacketTarget with(Supplier<ServerPlayer> player) {
		return new PacketTarget(player.get().connection);
	}

	public record PacketTarget(ServerGamePacketListenerImpl connection) {
	}
}
