// Stand-in for Minecraft's ClientWorld; as no loader weaves the mixin, it extends it.
package net.minecraft;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.meldelio.windy.mixin.ClientLevelMixin;

public class class_638 extends ClientLevelMixin {
    private static final Method[] HANDLERS = ClientLevelMixin.class.getDeclaredMethods();
    private final class_5819 random = new class_5819(42L);
    public final List<class_703> particles = new ArrayList<>();
    public Object dimension = class_1937.field_25179;
    public boolean sky = true, raining, thundering;
    public class_6880<?> biome = new class_6880<>("minecraft:plains");

    public Object method_27983() { return dimension; }
    public boolean method_8311(class_2338 pos) { return sky; }
    public boolean method_8419() { return raining; }
    public boolean method_8546() { return thundering; }
    public class_6880<?> method_23753(class_2338 pos) { return biome; }

    public void method_2941(int x, int y, int z) throws Exception {
        // Makes one radius-16 call per pass; the game also makes a radius-32 call in each of its
        // 667 passes.
        for (int i = 0; i < 667; i++) {
            method_2943(x, y, z, 16, random, null, new class_2338.class_2339());
        }
    }

    public void method_2943(int x, int y, int z, int radius, class_5819 random, class_2248 block, class_2338.class_2339 pos) throws Exception {
        pos.method_10103(x + random.nextInt(radius) - random.nextInt(radius), y + random.nextInt(radius) - random.nextInt(radius),
                z + random.nextInt(radius) - random.nextInt(radius));
        // Handlers run here after pos is set, whatever their @At says, unlike injection by a woven
        // mixin.
        for (Method handler : HANDLERS) {
            Inject inject = handler.getAnnotation(Inject.class);
            if (inject != null && inject.method()[0].equals("method_2943")) {
                handler.setAccessible(true);
                handler.invoke(this, x, y, z, radius, random, block, pos, new CallbackInfo("method_2943", false));
            }
        }
        method_23753(pos);
    }

    public void method_8406(class_2400 type, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(ParticleFactoryRegistry.factories.get(type).method_3090(type, this, x, y, z, velocityX, velocityY, velocityZ));
    }
}
