// Stand-in for Minecraft's server side of a player's connection: it keeps what is sent to the
// player, and takes the player's right-click on a block.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerGamePacketListenerImpl {
	public final List<Object> packets = new ArrayList<>();
	public ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void send(Object packet) {
		packets.add(packet);
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		player.teleportTo(x, y, z);
		send(List.of(x, y, z, yRot, xRot));
	}

	/**
	 * A right-click on a block: RightClickBlock is posted once for each hand, main hand first, and
	 * a bed becomes the player's respawn point.
	 */
	public void handleUseItemOn(BlockPos pos) {
		for (InteractionHand hand : InteractionHand.values())
			MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos));
		if (player.level().getBlockState(pos).is(BlockTags.BEDS))
			player.setRespawnPosition(pos);
	}
}
