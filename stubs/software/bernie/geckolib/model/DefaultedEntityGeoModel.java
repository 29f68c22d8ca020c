// Stand-in.
package software.bernie.geckolib.model;
public class DefaultedEntityGeoModel<T extends software.bernie.geckolib.animatable.GeoEntity> {
    /**
     * The asset path is ignored here.
     */
    public DefaultedEntityGeoModel(net.minecraft.resources.ResourceLocation assetSubpath) {}
}
