// Stand-in for Minecraft's BlockPos and its Mutable.
package net.minecraft;

public class class_2338 {
    protected int x, y, z;

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }

    public static class class_2339 extends class_2338 {
        /**
         * Returns void, unlike the game's, which returns this position.
         */
        public void method_10103(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    }
}
