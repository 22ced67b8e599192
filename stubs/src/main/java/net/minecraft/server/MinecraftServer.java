// Stand-in for Minecraft's server: it holds the player list of its one level.
package net.minecraft.server;

import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final PlayerList playerList;

	public MinecraftServer(Level level) {
		playerList = new PlayerList(level);
	}

	public PlayerList getPlayerList() {
		return playerList;
	}
}
