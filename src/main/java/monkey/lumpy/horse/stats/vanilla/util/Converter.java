package monkey.lumpy.horse.stats.vanilla.util;

/**
 * Turns raw attribute values into the units a player knows, after the Minecraft Wiki.
 */
public final class Converter {
    private Converter() {
    }

    /**
     * For example, 0.3 gives 12.648 blocks per second.
     */
    public static double genericSpeedToBlocPerSec(final double speed) {
        return speed * 42.16;
    }

    /**
     * Cubic fit; a strength of 0.5 gives about 1.62 blocks.
     */
    public static double jumpStrengthToJumpHeight(final double strength) {
        return -0.1817584952 * Math.pow(strength, 3) + 3.689713992 * strength * strength
                + 2.128599134 * strength - 0.343930367;
    }
}
