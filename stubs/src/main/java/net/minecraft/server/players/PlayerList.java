// Stand-in for Minecraft's PlayerList: server broadcasts, and the game's part of a respawn.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	public final List<String> broadcasts = new ArrayList<>();
	private final Level level;

	public PlayerList(Level level) {
		this.level = level;
	}

	public void broadcastSystemMessage(Component message, boolean overlay) {
		System.out.println("[Server] " + message.getString());
		broadcasts.add(message.getString());
	}

	/**
	 * After a death: a new player entity at the respawn point (else at the world spawn), on the same
	 * connection, then Clone and PlayerRespawnEvent are posted.
	 */
	public ServerPlayer respawn(ServerPlayer player) {
		ServerPlayer respawned = new ServerPlayer(level, player.getDisplayName().getString());
		respawned.connection = player.connection;
		respawned.connection.player = respawned;
		respawned.setRespawnPosition(player.getRespawnPosition());
		BlockPos pos = player.getRespawnPosition() != null ? player.getRespawnPosition() : level.getLevelData().spawn();
		respawned.teleportTo(pos.x(), pos.y(), pos.z());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned, false));
		return respawned;
	}
}
