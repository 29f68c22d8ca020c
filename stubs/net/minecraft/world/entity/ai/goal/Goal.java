// Stand-in.
package net.minecraft.world.entity.ai.goal;
public abstract class Goal {
    public abstract boolean canUse();
    public void start() {}
    public void tick() {}
    /**
     * Flags are not stored here, unlike the game's Goal.
     */
    public void setFlags(java.util.EnumSet<Flag> flags) {}
    public enum Flag { MOVE, LOOK }
}
