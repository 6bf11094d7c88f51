package xyz.meldelio.windy.particle;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import xyz.meldelio.windy.WindyClient;

public class WindParticle extends class_703 {
    private static final int[] LIVE = new int[2];
    private final int kind;

    WindParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, boolean strong) {
        super(world, x, y, z);
        field_3852 = velocityX;
        field_3869 = velocityY;
        field_3850 = velocityZ;
        field_3847 = 60;
        kind = strong ? 1 : 0;
        LIVE[kind]++;
    }

    public static int liveCount(boolean strong) {
        return LIVE[strong ? 1 : 0];
    }

    @Override
    public void method_3085() {
        if (method_3086()) {
            LIVE[kind]--;
        }
        super.method_3085();
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Factory implements class_707<class_2400> {
        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new WindParticle(world, x, y, z, velocityX, velocityY, velocityZ, type == WindyClient.STRONG_WIND);
        }
    }
}
