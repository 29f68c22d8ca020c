// Stand-in.
package net.minecraft.server;
import java.util.function.BooleanSupplier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel();
    private final PlayerList playerList = new PlayerList();
    public ServerLevel getLevel(net.minecraft.resources.ResourceKey<Level> dimension) { return dimension == Level.OVERWORLD ? overworld : null; }
    public PlayerList getPlayerList() { return playerList; }
    /**
     * Ticks only Overworld entities, posts only the Post event and ignores hasTimeLeft.
     */
    public void tickServer(BooleanSupplier hasTimeLeft) { overworld.tickEntities(); net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this)); }
}
