// Stand-in.
package software.bernie.geckolib.renderer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
    public GeoEntityRenderer(EntityRendererProvider.Context renderManager, DefaultedEntityGeoModel<T> model) {}
    /**
     * Only runs controllers and draws nothing; the model is ignored, unlike GeckoLib.
     */
    public void render(T entity) { entity.getAnimatableInstanceCache().getManagerForId(entity.getId()).getAnimationControllers().forEach(AnimationController::process); }
}
