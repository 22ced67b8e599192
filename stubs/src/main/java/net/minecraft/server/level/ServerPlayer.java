// Stand-in for Minecraft's ServerPlayer: a player on the server, with its connection and respawn point.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private BlockPos respawnPosition;

	public ServerPlayer(Level level, String name) {
		super(level, name);
	}

	public BlockPos getRespawnPosition() {
		return respawnPosition;
	}

	public void setRespawnPosition(BlockPos respawnPosition) {
		this.respawnPosition = respawnPosition;
	}
}
