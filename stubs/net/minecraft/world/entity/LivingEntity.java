// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
public abstract class LivingEntity extends Entity {
    public static final Map<EntityType<?>, AttributeSupplier> DEFAULT_ATTRIBUTES = new HashMap<>();
    private final AttributeSupplier attributes;
    private float health;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); attributes = DEFAULT_ATTRIBUTES.getOrDefault(type, new AttributeSupplier(Map.of(Attributes.MAX_HEALTH, 20.0))); health = getMaxHealth(); }
    public double getAttributeValue(Attribute attribute) { return attributes.values().get(attribute); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = health; }
    public boolean isAlive() { return super.isAlive() && health > 0; }
    public void tick() { super.tick(); aiStep(); }
    public void aiStep() { // AI, then a move: the host has no collisions and no gravity
        if (!level().isClientSide) serverAiStep();
        setPos(getX() + getDeltaMovement().x, getY() + getDeltaMovement().y, getZ() + getDeltaMovement().z);
    }
    protected void serverAiStep() {}
    public boolean hasLineOfSight(Entity other) {
        // Samples points at 0.05 steps between the eyes and stops at any solid block, not the
        // game's exact ray clip against shapes.
        for (double t = 0.05; t < 1; t += 0.05) if (level().getBlockState(net.minecraft.core.BlockPos.containing(getX() + (other.getX() - getX()) * t, getEyeY() + (other.getEyeY() - getEyeY()) * t, getZ() + (other.getZ() - getZ()) * t)).isSolid()) return false;
        return true;
    }
}
