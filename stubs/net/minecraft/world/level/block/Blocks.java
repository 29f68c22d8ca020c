// Stand-in.
package net.minecraft.world.level.block;
public interface Blocks {
    Block AIR = new Block(false, null), OAK_SIGN = new Block(false, null), DIRT = new Block(true, null), GRASS_BLOCK = new Block(true, null),
            BEDROCK = new Block(true, null), MOSSY_COBBLESTONE = new Block(true, null), OAK_LOG = new Block(true, net.minecraft.tags.BlockTags.LOGS);
}
