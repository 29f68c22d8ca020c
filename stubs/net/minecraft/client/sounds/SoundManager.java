// Stand-in.
package net.minecraft.client.sounds;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public class SoundManager {
    public final List<ResourceLocation> stopped = new ArrayList<>();
    /**
     * Only records the id; the source is ignored.
     */
    public void stop(ResourceLocation id, net.minecraft.sounds.SoundSource source) { stopped.add(id); }
}
