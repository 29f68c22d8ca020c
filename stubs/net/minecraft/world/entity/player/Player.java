// Stand-in.
package net.minecraft.world.entity.player;
public abstract class Player extends net.minecraft.world.entity.LivingEntity {
    protected Player(net.minecraft.world.level.Level level) { super(net.minecraft.world.entity.EntityType.PLAYER, level); }
}
