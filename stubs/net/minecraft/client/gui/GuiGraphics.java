// Stand-in.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
public class GuiGraphics {
    public record Drawn(String text, int x, int y, int colour, float scale) {}
    public final List<Drawn> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();
    public PoseStack pose() { return pose; }
    /**
     * Records, not draws; returns x, not the text's end.
     */
    public int drawString(Font font, String text, int x, int y, int colour) { drawn.add(new Drawn(text, x, y, colour, pose.scales.peek())); return x; }
}
