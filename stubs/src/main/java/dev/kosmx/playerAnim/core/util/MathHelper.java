// Stand-in for playerAnimator: angle maths.
package dev.kosmx.playerAnim.core.util;

public class MathHelper {
    /**
     * The same angle within -PI to PI.
     */
    public static float clampToRadian(float angle) {
        double turn = 2 * Math.PI;
        return (float) (angle - turn * Math.floor((angle + Math.PI) / turn));
    }
}
