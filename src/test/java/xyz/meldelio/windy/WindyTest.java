/*
 * Drives the mod through a class_638 world, a class_310 client screen and ClientWindApi. tick()
 * returns how many particles were added around one spot. All tests share the static LIVE counters
 * and the cached config, so state carries over between assertions.
 */
package xyz.meldelio.windy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.macatmovie.livingwind.api.ClientWindApi;
import com.macatmovie.livingwind.api.ParticleWindApi;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_638;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import xyz.meldelio.windy.particle.WindParticle;

class WindyTest {
    private static final Path FILE = Path.of("config", "windy.json");
    private final class_638 world = new class_638();

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(FILE.getParent());
        // A lone "{" is malformed JSON, so the first WindyConfig.get() starts from the defaults
        // and overwrites the file.
        Files.writeString(FILE, "{");
        new WindyClient().onInitializeClient();
    }

    private int tick(int y) throws Exception {
        int before = world.particles.size();
        // 150 frames of 667 calls each gives 100,050 random positions per tick() call.
        for (int frame = 0; frame < 150; frame++) {
            world.method_2941(0, y, 0);
        }
        return world.particles.size() - before;
    }

    @Test
    void windByWeatherCountHeightSkyAndDimension() throws Exception {
        world.thundering = true;
        // y 250 lies above the default fullHeight of 192, so the height multiplier is at its full
        // 2.0.
        assertTrue(tick(250) > 3);
        assertEquals(0.1D, world.particles.get(0).field_3850, 1e-9);
        // With a cap of 3, rain is expected to add nothing and clear weather exactly 3. LIVE
        // counts each kind separately, but both kinds are compared with the same cap.
        WindyConfig.get().maxParticles = 3;
        world.thundering = false;
        world.raining = true;
        assertEquals(0, tick(250));
        world.raining = false;
        assertEquals(3, tick(250));
        WindyConfig.get().maxParticles = 200;
        // y 30 is below the default minimumHeight of 62, so no wind is expected even with the cap
        // back at 200.
        assertEquals(0, tick(30));
        world.sky = false;
        assertEquals(0, tick(250));
        world.sky = true;
        world.dimension = null;
        assertEquals(0, tick(250));
    }

    @Test
    void livingWindSetsDensityKindAndDrift() throws Exception {
        ClientWindApi.strength = 1.0F;
        ClientWindApi.direction = 90.0F;
        assertTrue(tick(30) > 0);
        assertEquals(-0.1D, world.particles.get(0).field_3852, 1e-9);
        assertTrue(ParticleWindApi.immune.contains(WindParticle.class));
        ClientWindApi.strength = 0.05F;
        // 0.05 is below the default minimumStrength of 0.1, so no wind is expected.
        assertEquals(0, tick(250));
        ClientWindApi.strength = null;
    }

    @Test
    void modMenuScreenFlipsSwitchesAndSaves() throws Exception {
        class_310 client = new class_310();
        client.method_1507(new WindyModMenu().getModConfigScreenFactory().create(null));
        // Index 0 is the Spawn Wind switch, following the order in which ConfigScreen adds its
        // buttons.
        class_4185 spawnWind = client.field_1755.method_25396().get(0);
        spawnWind.method_25306();
        assertEquals("Spawn Wind: OFF", spawnWind.method_25369().getString());
        assertEquals(0, tick(250));
        client.field_1755.method_25396().get(5).method_25306();
        // Done saves the config and reopens the parent, which was null here.
        assertEquals(null, client.field_1755);
        assertTrue(Files.readString(FILE).contains("\"spawnWind\":false"));
        // Turns spawnWind back on in the shared config, since the other tests need wind to spawn.
        spawnWind.method_25306();
        Files.delete(FILE);
    }
}
