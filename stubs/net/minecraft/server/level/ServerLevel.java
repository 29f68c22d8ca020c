// Stand-in.
package net.minecraft.server.level;
import net.minecraft.world.level.storage.DimensionDataStorage;
public class ServerLevel extends net.minecraft.world.level.Level {
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    public ServerLevel() { super(false); }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
}
