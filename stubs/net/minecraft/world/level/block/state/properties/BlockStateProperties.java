// Stand-in.
package net.minecraft.world.level.block.state.properties;
public interface BlockStateProperties {
    Property<Integer> ROTATION_16 = new Property<>("rotation");
}
