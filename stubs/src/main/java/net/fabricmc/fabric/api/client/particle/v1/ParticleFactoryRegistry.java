// Stand-in for Fabric API's ParticleFactoryRegistry.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2400;
import net.minecraft.class_707;

public final class ParticleFactoryRegistry {
    public static final Map<class_2400, class_707<class_2400>> factories = new HashMap<>();

    /**
     * Returns a new object on each call; Fabric returns one shared instance.
     */
    public static ParticleFactoryRegistry getInstance() { return new ParticleFactoryRegistry(); }

    public void register(class_2400 type, class_707<class_2400> factory) { factories.put(type, factory); }
}
