// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData entityData;
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    private boolean removed;
    public boolean hasImpulse, horizontalCollision;
    public int tickCount;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this); defineSynchedData(builder); entityData = builder.build(); }
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public void tick() { tickCount++; }
    public Level level() { return level; }
    /**
     * Identity hash codes serve as ids here, not the game's counter.
     */
    public int getId() { return System.identityHashCode(this); }
    public SynchedEntityData getEntityData() { return entityData; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    /**
     * Eye height is always 0.85 of the type's height here; the game lets types set it, giving
     * players 1.62.
     */
    public float getEyeHeight() { return type.getHeight() * 0.85F; }
    public double getEyeY() { return getY() + getEyeHeight(); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public Vec3 getViewVector(float partialTicks) { double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot); return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public AABB getBoundingBox() { double r = type.getWidth() / 2; return new AABB(getX() - r, getY(), getZ() - r, getX() + r, getY() + type.getHeight(), getZ() + r); }
    public float distanceTo(Entity other) { return (float) position.subtract(other.position).length(); }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    /**
     * Volume and pitch are ignored; the sound is only recorded.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) { level.playedSounds.add(sound); }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
    public boolean isAlive() { return !removed; }
}
