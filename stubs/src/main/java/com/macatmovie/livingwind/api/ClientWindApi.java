// Stand-in for Living Wind's ClientWindApi.
package com.macatmovie.livingwind.api;

public final class ClientWindApi {
    public static Float strength;
    public static float direction;

    public static boolean hasWindState() { return strength != null; }
    public static float localStrength() { return strength; }
    public static float directionDegrees() { return direction; }
}
