// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.world.level.Level;
/**
 * Types compare by factory and size here; the game's compare by identity.
 */
public record EntityType<T extends Entity>(EntityFactory<T> factory, float getWidth, float getHeight) {
    public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F);
    public T create(Level level) { return factory.create(this, level); }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
    public record Builder<T extends Entity>(EntityFactory<T> factory, float width, float height) {
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, 0.6F, 1.8F); }
        public Builder<T> sized(float width, float height) { return new Builder<>(factory, width, height); }
        public EntityType<T> build(String id) { return new EntityType<>(factory, width, height); }
    }
}
