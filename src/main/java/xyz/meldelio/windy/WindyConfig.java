/*
 * Holds every Windy setting in a lazily loaded singleton backed by windy.json in the loader's
 * config folder. The first get() reads the file with Gson, falls back to defaults on any failure
 * and writes the result back at once. Later callers, including the config screen, share that
 * instance until save() persists it. The helper methods turn the height and biome settings into
 * spawn-rate multipliers.
 */
package xyz.meldelio.windy;

import com.google.gson.Gson;
import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_6880;

import org.slf4j.Logger;

public final class WindyConfig {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("windy.json");
    private static WindyConfig instance;

    public boolean spawnWind = true, windMustSeeSky = true;
    public int maxParticles = 200;
    public HeightWind heightWind = new HeightWind();
    public BiomeWind biomeWind = new BiomeWind();
    public LivingWindIntegration livingWind = new LivingWindIntegration();

    public static class HeightWind {
        public boolean enabled = true;
        public int minimumHeight = 62, fullHeight = 192;
        public double maximumMultiplier = 2.0D;
    }

    public static class BiomeWind {
        public boolean enabled = true;
        public Map<String, Double> multipliers = Map.of("minecraft:windswept_hills", 2.0D, "minecraft:forest", 0.5D, "minecraft:deep_dark", 0.0D);
    }

    public static class LivingWindIntegration {
        public boolean enabled = true;
        public float minimumStrength = 0.1F, strongParticleThreshold = 0.6F;
        public double densityMultiplier = 1.0D;
    }

    public static WindyConfig get() {
        if (instance == null) {
            try {
                // Gson builds the object through the no-argument constructor, so keys missing from
                // the file keep the defaults declared above.
                instance = new Gson().fromJson(Files.readString(PATH), WindyConfig.class);
            } catch (IOException | RuntimeException e) {
                // Reached when the file is missing (an IOException) or holds malformed JSON such
                // as a lone "{"; instance then stays null.
                LOGGER.warn("Using the default settings: {}", e.toString());
            }
            // Gson returns null for an empty file without throwing, so this check is needed in
            // addition to the catch.
            if (instance == null) {
                instance = new WindyConfig();
            }
            // Saving at once replaces an unreadable file with the defaults and adds any keys the
            // file lacked.
            instance.save();
        }
        return instance;
    }

    public void save() {
        try {
            Files.createDirectories(PATH.getParent());
            Files.writeString(PATH, new Gson().toJson(this));
        } catch (IOException e) {
            LOGGER.error("Could not save {}", PATH, e);
        }
    }

    public int getActiveMinimumWindHeight() {
        // When height wind is off, Integer.MIN_VALUE lets every y count as high enough.
        return heightWind.enabled ? heightWind.minimumHeight : Integer.MIN_VALUE;
    }

    public double getHeightSpawnRateMultiplier(int y) {
        // With the defaults, y 127 gives (127 - 62) / (192 - 62) = 0.5, so the multiplier is 2.0 *
        // 0.5 = 1.0. Any y of 62 or lower gives 0, and 192 or higher gives the full 2.0. When
        // height wind is disabled the result is a neutral 1.0.
        double progress = (double) (y - heightWind.minimumHeight) / (heightWind.fullHeight - heightWind.minimumHeight);
        return heightWind.enabled ? heightWind.maximumMultiplier * Math.max(0.0D, Math.min(1.0D, progress)) : 1.0D;
    }

    public double getBiomeSpawnRateMultiplier(class_6880<?> biome) {
        // Keys are biome id strings. An unlisted biome gets 1.0, and deep_dark's entry gives 0.0.
        return biomeWind.multipliers.getOrDefault(biome.method_55840(), 1.0D);
    }
}
