// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package cpw.mods.fml.common.registry;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.Entity;

public class EntityRegistry {
    public static final Map<String, List<Object>> entities = new LinkedHashMap<>();

    /**
     * Gives 255 minus the registered names here; Forge instead searches its global table for a
     * free id.
     */
    public static int findGlobalUniqueEntityId() {
        return 255 - entities.size();
    }

    public static void registerGlobalEntityID(Class<? extends Entity> entity, String name, int id, int background, int foreground) {
        entities.put(name, Arrays.<Object>asList(entity, id, background, foreground));
    }

    public static void registerModEntity(Class<? extends Entity> entity, String name, int id, Object mod, int trackingRange,
            int updateFrequency, boolean sendsVelocityUpdates) {
        entities.put(name, Arrays.<Object>asList(entity, id, trackingRange, updateFrequency, sendsVelocityUpdates));
    }
}
