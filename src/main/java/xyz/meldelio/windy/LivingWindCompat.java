/*
 * Binds an optional external wind API by reflection on first use and exposes its wind state,
 * strength and direction as plain values, falling back to false or zero when the API is absent,
 * disabled in config, or throws. Every public reader goes through resolve, either directly or via
 * isActive and hasWindState, so the cached Method fields are set before they are invoked. Each
 * kind of failure is logged at most once per run, using its own flag. Strength feeds the
 * spawn-rate and particle-choice helpers, and direction feeds the velocity helpers.
 */
package xyz.meldelio.windy;

import com.mojang.logging.LogUtils;

import java.lang.reflect.Method;

import org.slf4j.Logger;

import xyz.meldelio.windy.particle.WindParticle;

/** Optional integration facade for Living Wind; small failures are intentionally quiet/resilient. */
public final class LivingWindCompat {
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Set before any lookup, so a failed or partial binding is never retried for the rest of the
     * run.
     */
    private static boolean attempted;
    private static boolean available;
    private static Method hasWindState;
    private static Method localStrength;
    private static Method directionDegrees;
    private static boolean clientApiResolveFailureLogged;
    private static boolean particleApiFailureLogged;
    private static boolean hasWindStateFailureLogged;
    private static boolean strengthFailureLogged;
    private static boolean directionFailureLogged;

    private LivingWindCompat() {
    }

    private static void resolve() {
        if (attempted)
            return;
        attempted = true;
        try {
            Class<?> api = Class.forName("com.macatmovie.livingwind.api.ClientWindApi");
            hasWindState = api.getMethod("hasWindState");
            localStrength = api.getMethod("localStrength");
            directionDegrees = api.getMethod("directionDegrees");
            available = true;
        } catch (ClassNotFoundException ignored) {
            // Living Wind simply isn't installed. This is the normal standalone path.
            available = false;
            return;
        } catch (Throwable error) {
            // Something was present but did not match the supported API. Keep Windy
            // fully functional, and warn only once to avoid per-tick/client log spam.
            available = false;
            if (!clientApiResolveFailureLogged) {
                clientApiResolveFailureLogged = true;
                LOGGER.warn("Living Wind was detected, but Windy could not bind its client wind API. Living Wind integration will remain disabled.", error);
            }
            return;
        }

        // Particle registration is attempted only after the client API has bound, and its failure
        // leaves available true.
        try {
            Class<?> particleApi = Class.forName("com.macatmovie.livingwind.api.ParticleWindApi");
            particleApi.getMethod("registerImmuneParticleClass", Class.class)
                    .invoke(null, WindParticle.class);
        } catch (Throwable error) {
            if (!particleApiFailureLogged) {
                particleApiFailureLogged = true;
                LOGGER.warn("Windy connected to Living Wind, but could not register its particle class as Living Wind-managed. Wind direction integration will continue.", error);
            }
        }
    }

    public static boolean isInstalled() {
        resolve();
        return available;
    }

    /** Whether Living Wind currently reports a synchronized wind state. */
    public static boolean hasWindState() {
        resolve();
        if (!available)
            return false;
        try {
            // A null or non-Boolean result counts as no wind state.
            return Boolean.TRUE.equals(hasWindState.invoke(null));
        } catch (Throwable error) {
            if (!hasWindStateFailureLogged) {
                hasWindStateFailureLogged = true;
                LOGGER.warn("Windy could not read Living Wind's synchronized wind state. Falling back to standalone Windy behavior.", error);
            }
            return false;
        }
    }

    public static boolean isActive() {
        // The config flag is checked first, so while it is off, && skips the call and no
        // reflective lookup or invocation happens.
        return WindyConfig.get().livingWind.enabled && hasWindState();
    }

    public static float strength() {
        if (!isActive())
            return 0;
        try {
            // Any returned Number is accepted, and a null or non-Number result lands in the catch
            // and yields zero.
            return ((Number) localStrength.invoke(null)).floatValue();
        } catch (Throwable error) {
            if (!strengthFailureLogged) {
                strengthFailureLogged = true;
                LOGGER.warn("Windy could not read Living Wind's local wind strength. Using zero strength for this integration.", error);
            }
            return 0;
        }
    }

    public static float directionDegrees() {
        if (!isActive())
            return 0;
        try {
            return ((Number) directionDegrees.invoke(null)).floatValue();
        } catch (Throwable error) {
            if (!directionFailureLogged) {
                directionFailureLogged = true;
                LOGGER.warn("Windy could not read Living Wind's wind direction. Using the fallback direction for this integration.", error);
            }
            return 0;
        }
    }

    /**
     * Strength 0.5 maps to exactly the density multiplier. With density 1.0, strength 1.0 gives
     * 2.0, and strength 3.0 gives 6.0, which is capped at 4.0. A negative density clamps to 0.
     */
    public static double spawnRateMultiplier(float strength) {
        WindyConfig.LivingWindIntegration cfg = WindyConfig.get().livingWind;
        if (strength < cfg.minimumStrength)
            return 0;
        return Math.max(0, Math.min(4.0, (strength / 0.5) * cfg.densityMultiplier));
    }

    public static boolean useStrongParticle(float strength) {
        return strength >= WindyConfig.get().livingWind.strongParticleThreshold;
    }

    /** Horizontal drift along Living Wind's direction; strong particles move faster. */
    public static double velocityX(boolean strong) {
        // Direction 0 gives x = 0 and z = +speed, and direction 90 gives x = -speed. When
        // integration is inactive, the direction reads 0, so drift runs along +Z.
        double radians = Math.toRadians(directionDegrees());
        double speed = strong ? 0.10 : 0.055;
        return -Math.sin(radians) * speed;
    }

    /**
     * Reads the direction again, separately from velocityX, so each pair of calls makes two
     * reflective reads.
     */
    public static double velocityZ(boolean strong) {
        double radians = Math.toRadians(directionDegrees());
        double speed = strong ? 0.10 : 0.055;
        return Math.cos(radians) * speed;
    }
}
