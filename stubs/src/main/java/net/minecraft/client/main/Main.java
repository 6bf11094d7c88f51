// Stand-in for the game client.
package net.minecraft.client.main;

import com.macatmovie.livingwind.api.ClientWindApi;

import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_703;

import xyz.meldelio.windy.WindyClient;
import xyz.meldelio.windy.WindyModMenu;

/**
 * Prints particle counts after 100 ticked frames and the config screen's button labels, instead of
 * launching the game as the real entry point does.
 */
public final class Main {
    public static void main(String[] args) throws Exception {
        new WindyClient().onInitializeClient();
        class_638 world = new class_638();
        world.raining = "rain".equals(System.getProperty("weather"));
        world.thundering = "thunder".equals(System.getProperty("weather"));
        String strength = System.getProperty("livingwind.strength");
        ClientWindApi.strength = strength == null ? null : Float.valueOf(strength);
        ClientWindApi.direction = Float.parseFloat(System.getProperty("livingwind.direction", "0"));
        for (int frame = 0; frame < 100; frame++) {
            world.method_2941(0, Integer.getInteger("y", 100), 0);
            world.particles.forEach(class_703::method_3070);
            world.particles.removeIf(particle -> !particle.method_3086());
        }
        System.out.println(world.particles.size() + " particles alive");
        world.particles.forEach(System.out::println);
        class_310 client = new class_310();
        client.method_1507(new WindyModMenu().getModConfigScreenFactory().create(null));
        client.field_1755.method_25396().forEach(button -> System.out.println(button.method_25369().getString()));
    }
}
