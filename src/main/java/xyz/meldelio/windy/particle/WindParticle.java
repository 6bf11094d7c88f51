/*
 * Defines the particle used for both wind types and keeps live counts per kind in the static LIVE
 * array: index 0 is normal and index 1 is strong. The constructor raises the count and the first
 * method_3085 call lowers it. WindyParticleSpawner.canSpawn reads these counts to enforce the cap.
 */
package xyz.meldelio.windy.particle;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_638;
import net.minecraft.class_703;

import xyz.meldelio.windy.WindyClient;

public class WindParticle extends class_703 {
    public static final int[] LIVE = new int[2];
    private final int kind;

    public WindParticle(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z);
        field_3852 = velocityX;
        field_3869 = velocityY;
        field_3850 = velocityZ;
        field_3847 = 60;
        kind = type == WindyClient.STRONG_WIND ? 1 : 0;
        LIVE[kind]++;
    }

    @Override
    public void method_3085() {
        // Only a particle that is still alive is counted down, so a second method_3085 call does
        // not lower LIVE again.
        if (method_3086()) {
            LIVE[kind]--;
        }
        super.method_3085();
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }
}
