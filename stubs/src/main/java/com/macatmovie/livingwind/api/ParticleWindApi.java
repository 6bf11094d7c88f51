// Stand-in for Living Wind's ParticleWindApi.
package com.macatmovie.livingwind.api;

import java.util.HashSet;
import java.util.Set;

public final class ParticleWindApi {
    public static final Set<Class<?>> immune = new HashSet<>();

    public static void registerImmuneParticleClass(Class<?> particleClass) { immune.add(particleClass); }
}
