/*
 * Gates and emits wind particles. canSpawn compares the live count of the requested kind with
 * maxParticles, so each kind is capped separately. spawn adds a particle with no vertical speed
 * and with horizontal drift taken from LivingWindCompat.
 */
package xyz.meldelio.windy;

import net.minecraft.class_638;

import xyz.meldelio.windy.particle.WindParticle;

public final class WindyParticleSpawner {
    public static boolean canSpawn(boolean strong) {
        return WindParticle.LIVE[strong ? 1 : 0] < WindyConfig.get().maxParticles;
    }

    public static void spawn(class_638 world, double x, double y, double z, boolean strong) {
        world.method_8406(strong ? WindyClient.STRONG_WIND : WindyClient.WIND, x, y, z,
                LivingWindCompat.velocityX(strong), 0.0D, LivingWindCompat.velocityZ(strong));
    }
}
