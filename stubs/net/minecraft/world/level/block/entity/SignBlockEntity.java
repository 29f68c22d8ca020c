// Stand-in.
package net.minecraft.world.level.block.entity;
public class SignBlockEntity extends BlockEntity {
    private SignText frontText;
    /**
     * Back text is dropped here; Minecraft stores both sides.
     */
    public boolean setText(SignText text, boolean isFrontText) { if (isFrontText) frontText = text; return isFrontText; }
    public SignText getFrontText() { return frontText; }
}
