package xyz.meldelio.windy;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2400;

import xyz.meldelio.windy.particle.WindParticle;

public class WindyClient implements ClientModInitializer {
    public static final class_2400 WIND = FabricParticleTypes.simple();
    public static final class_2400 STRONG_WIND = FabricParticleTypes.simple();

    @Override
    public void onInitializeClient() {
        ParticleFactoryRegistry.getInstance().register(WIND, new WindParticle.Factory());
        ParticleFactoryRegistry.getInstance().register(STRONG_WIND, new WindParticle.Factory());
        WindyConfig.get();
    }
}
