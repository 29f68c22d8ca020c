// Stand-in.
package software.bernie.geckolib.animation;
import software.bernie.geckolib.animatable.GeoEntity;
public class AnimationController<T extends GeoEntity> {
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentRawAnimation;
    /**
     * Name and transition ticks are ignored, unlike GeckoLib.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) { stateHandler = animationHandler; }
    public void setAnimation(RawAnimation rawAnimation) { currentRawAnimation = rawAnimation; }
    public RawAnimation getCurrentRawAnimation() { return currentRawAnimation; }
    /**
     * Only runs the handler; GeckoLib also advances and plays the animation.
     */
    public PlayState process() { return stateHandler.handle(new AnimationState<>(this)); }
    public interface AnimationStateHandler<A extends GeoEntity> { PlayState handle(AnimationState<A> state); }
}
