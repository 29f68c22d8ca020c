// Stand-in.
package net.minecraft.tags;
public interface BlockTags {
    TagKey<net.minecraft.world.level.block.Block> LOGS = new TagKey<>("minecraft:logs");
}
