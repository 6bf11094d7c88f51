/*
 * Client entry point that registers the normal and strong wind particle types under the windy
 * namespace, both built by WindParticle. It then loads the config so that windy.json exists before
 * any wind spawns.
 */
package xyz.meldelio.windy;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import xyz.meldelio.windy.particle.WindParticle;

public class WindyClient implements ClientModInitializer {
    public static final class_2400 WIND = FabricParticleTypes.simple();
    public static final class_2400 STRONG_WIND = FabricParticleTypes.simple();

    @Override
    public void onInitializeClient() {
        register("wind", WIND);
        register("strong_wind", STRONG_WIND);
        WindyConfig.get();
    }

    private static void register(String name, class_2400 type) {
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("windy", name), type);
        // Both types share one factory; WindParticle tells them apart by comparing the type it
        // receives with STRONG_WIND.
        ParticleFactoryRegistry.getInstance().register(type, WindParticle::new);
    }
}
