// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;

public class class_2378 extends HashMap<class_2960, Object> {
    /**
     * Silently replaces an entry for a repeated id; the game's registry throws instead.
     */
    public static void method_10230(class_2378 registry, class_2960 id, Object entry) { registry.put(id, entry); }
}
