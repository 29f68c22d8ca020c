// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
public class Block {
    public static final int UPDATE_ALL = 3;
    private final BlockState defaultState;
    Block(boolean solid, TagKey<Block> tag) { defaultState = new BlockState(this, solid, tag); }
    public BlockState defaultBlockState() { return defaultState; }
}
