// Stand-in.
package net.minecraft.world.level.block.entity;
public class BlockEntity {
    /**
     * Empty here; Minecraft marks the chunk changed.
     */
    public void setChanged() {}
}
