// Stand-in for Forge's SimpleChannel: a message sent to a target arrives among the packets of its
// connection.
package net.minecraftforge.network.simple;

import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	public void send(PacketDistributor.PacketTarget target, Object message) {
		target.connection().send(message);
	}
}
