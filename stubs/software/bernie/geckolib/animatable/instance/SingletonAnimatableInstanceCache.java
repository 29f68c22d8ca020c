// Stand-in.
package software.bernie.geckolib.animatable.instance;
public class SingletonAnimatableInstanceCache extends AnimatableInstanceCache {
    public SingletonAnimatableInstanceCache(software.bernie.geckolib.animatable.GeoEntity animatable) { super(animatable); }
}
