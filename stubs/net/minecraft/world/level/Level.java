// Stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "overworld"));
    public final boolean isClientSide;
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Flags are ignored and the result is always true; only oak signs get a block entity here.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); blockEntities.remove(pos); if (state.is(Blocks.OAK_SIGN)) blockEntities.put(pos, new SignBlockEntity()); return true; }
    /**
     * The dropBlock flag is ignored, so nothing drops, unlike Minecraft.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, net.minecraft.world.phys.AABB box) { return entities.stream().filter(e -> type.isInstance(e) && e.getBoundingBox().intersects(box)).map(type::cast).toList(); }
    /**
     * The sound is only recorded here, unlike Minecraft, which plays it.
     */
    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) { playedSounds.add(sound); }
    public void tickEntities() { List.copyOf(entities).forEach(Entity::tick); entities.removeIf(Entity::isRemoved); }
}
