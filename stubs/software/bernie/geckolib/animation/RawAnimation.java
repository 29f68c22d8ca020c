// Stand-in.
package software.bernie.geckolib.animation;
import java.util.*;
public final class RawAnimation {
    private final List<Stage> animationList = new ArrayList<>();
    public static RawAnimation begin() { return new RawAnimation(); }
    public RawAnimation thenLoop(String animationName) { animationList.add(new Stage(animationName, "loop")); return this; }
    public RawAnimation thenPlayAndHold(String animationName) { animationList.add(new Stage(animationName, "hold_on_last_frame")); return this; }
    public List<Stage> getAnimationStages() { return animationList; }
    /**
     * Holds the loop type as a plain string, not GeckoLib's LoopType.
     */
    public record Stage(String animationName, String loopType) {}
}
