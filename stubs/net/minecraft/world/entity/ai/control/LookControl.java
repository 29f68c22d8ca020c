// Stand-in.
package net.minecraft.world.entity.ai.control;
public class LookControl {
    public void setLookAt(net.minecraft.world.entity.Entity entity, float maxYRotIncrease, float maxXRotIncrease) {} // the host turns no heads
}
