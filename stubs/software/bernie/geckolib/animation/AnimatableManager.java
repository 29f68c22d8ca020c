// Stand-in.
package software.bernie.geckolib.animation;
import java.util.*;
import software.bernie.geckolib.animatable.GeoEntity;
public class AnimatableManager<T extends GeoEntity> {
    /**
     * Keeps controllers in a list, so duplicate names both stay; GeckoLib keys them by name.
     */
    private final List<AnimationController<?>> controllers = new ArrayList<>();
    public AnimatableManager(GeoEntity animatable) { animatable.registerControllers(new ControllerRegistrar(controllers)); }
    public List<AnimationController<?>> getAnimationControllers() { return controllers; }
    public record ControllerRegistrar(List<AnimationController<?>> controllers) {
        public ControllerRegistrar add(AnimationController<?>... controllers) { this.controllers.addAll(List.of(controllers)); return this; }
    }
}
