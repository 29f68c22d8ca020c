// Stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
public record BlockState(Block getBlock, boolean isSolid, TagKey<Block> tag) {
    public boolean is(Block block) { return getBlock == block; }
    public boolean is(TagKey<Block> tag) { return tag.equals(this.tag); }
    public boolean isAir() { return is(Blocks.AIR); }
    /**
     * Returns the same state; Minecraft returns one with the value set.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) { return this; }
}
