// Stand-in.
package com.mojang.blaze3d.vertex;
import java.util.*;
public class PoseStack {
    public final Deque<Float> scales = new ArrayDeque<>(List.of(1F));
    public void pushPose() { scales.push(scales.peek()); }
    public void popPose() { scales.pop(); }
    /**
     * Only the x factor is kept, unlike the game's matrices.
     */
    public void scale(float x, float y, float z) { scales.push(scales.pop() * x); }
}
