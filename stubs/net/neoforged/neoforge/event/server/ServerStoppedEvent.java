// Stand-in.
package net.neoforged.neoforge.event.server;
public class ServerStoppedEvent extends net.neoforged.bus.api.Event {
    /**
     * The server is discarded here, unlike NeoForge's getServer.
     */
    public ServerStoppedEvent(net.minecraft.server.MinecraftServer server) {}
}
