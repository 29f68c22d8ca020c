// Stand-in.
package net.minecraft.server.level;
import net.minecraft.server.MinecraftServer;
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final MinecraftServer server;
    public ServerPlayer(MinecraftServer server, ServerLevel level) { super(level); this.server = server; server.getPlayerList().getPlayers().add(this); level.addFreshEntity(this); }
    /**
     * The level argument is ignored; only position and rotation change.
     */
    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); setYRot(yRot); setXRot(xRot); }
}
