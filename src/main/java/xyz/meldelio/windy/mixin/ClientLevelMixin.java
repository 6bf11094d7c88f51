/*
 * Client-world mixin that gives certain ticked block positions a small random chance to spawn a
 * wind particle. Control passes through a dimension check, the spawnWind switch and an optional
 * sky check. It then takes one of two branches: a LivingWindCompat strength-driven rate, or a
 * config rate built from height, biome and world-state multipliers. Both branches roll a
 * percentage, ask WindyParticleSpawner.canSpawn, and then spawn at a random point inside the
 * block.
 */
package xyz.meldelio.windy.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_5819;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.meldelio.windy.LivingWindCompat;
import xyz.meldelio.windy.WindyConfig;
import xyz.meldelio.windy.WindyParticleSpawner;

@Mixin(class_638.class)
public abstract class ClientLevelMixin {

    /**
     * Randomly spawns wind particles at the ticked block position in the overworld,
     * scaled by LivingWind's strength when present, otherwise by height, biome and weather.
     */
    @Inject(method = "method_2943", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_638;method_23753(Lnet/minecraft/class_2338;)Lnet/minecraft/class_6880;"))
    private void windy$spawnWind(int posX, int posY, int posZ, int range, class_5819 random, class_2248 block, class_2338.class_2339 blockPos, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not a subtype of the target
        // at compile time; at runtime this is the world instance.
        class_638 world = (class_638) (Object) this;
        if (world.method_27983() != class_1937.field_25179) {
            return;
        }

        WindyConfig config = WindyConfig.get();
        if (!config.spawnWind) {
            return;
        }

        if (config.windMustSeeSky && !world.method_8311(blockPos)) {
            return;
        }

        if (LivingWindCompat.isActive()) {
            float strength = LivingWindCompat.strength();
            double density = LivingWindCompat.spawnRateMultiplier(strength);
            if (density <= 0.0D) {
                return;
            }

            // For example, density 2.0 gives 0.03 percent, so the roll passes when the random
            // double is below 0.0003, about three positions in ten thousand.
            double finalChancePercent = 0.015D * density;
            if ((random.method_43058() * 100.0D) <= finalChancePercent) {
                boolean useStrongWind = LivingWindCompat.useStrongParticle(strength);
                // The spawner's permission is checked only after the roll succeeds.
                if (!WindyParticleSpawner.canSpawn(useStrongWind)) {
                    return;
                }

                // Adding a random fraction to each coordinate places the particle anywhere inside
                // the block cell instead of at its corner.
                WindyParticleSpawner.spawn(
                        world,
                        blockPos.method_10263() + random.method_43058(),
                        blockPos.method_10264() + random.method_43058(),
                        blockPos.method_10260() + random.method_43058(),
                        useStrongWind
                );
            }
            // Returning here keeps the compat rate from also flowing into the config multipliers
            // below.
            return;
        }

        if (blockPos.method_10264() < config.getActiveMinimumWindHeight()) {
            return;
        }

        double heightMultiplier = config.getHeightSpawnRateMultiplier(blockPos.method_10264());
        if (heightMultiplier <= 0.0D) {
            return;
        }

        // 1.0 stays neutral when biome wind is null or disabled.
        double biomeMultiplier = 1.0D;
        if (config.biomeWind != null && config.biomeWind.enabled) {
            biomeMultiplier = config.getBiomeSpawnRateMultiplier(world.method_23753(blockPos));
            if (biomeMultiplier <= 0.0D) {
                return;
            }
        }

        // With base 0.015, height multiplier 2.0 and biome multiplier 0.5, the final chance is
        // 0.015 percent.
        double baseChancePercent = world.method_8546() ? 0.02D : 0.015D;
        double finalChancePercent = baseChancePercent * heightMultiplier * biomeMultiplier;

        if ((random.method_43058() * 100.0D) <= finalChancePercent) {
            boolean useStrongWind = world.method_8419() || world.method_8546();
            if (!WindyParticleSpawner.canSpawn(useStrongWind)) {
                return;
            }

            WindyParticleSpawner.spawn(
                    world,
                    blockPos.method_10263() + random.method_43058(),
                    blockPos.method_10264() + random.method_43058(),
                    blockPos.method_10260() + random.method_43058(),
                    useStrongWind
            );
        }
    }
}
