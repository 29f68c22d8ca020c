// Stand-in.
package software.bernie.geckolib.animatable.instance;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimatableManager;
public abstract class AnimatableInstanceCache {
    private final AnimatableManager<?> manager;
    public AnimatableInstanceCache(GeoEntity animatable) { manager = new AnimatableManager<>(animatable); }
    /**
     * Ignores the id and returns one shared manager; GeckoLib keeps one per id.
     */
    public <T extends GeoEntity> AnimatableManager<T> getManagerForId(long uniqueId) { return (AnimatableManager<T>) manager; }
}
