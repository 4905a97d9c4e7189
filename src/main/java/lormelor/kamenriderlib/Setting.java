/*
 * Holds a mutable global flag for player animator camera following, defaulting to true.
 */
package lormelor.kamenriderlib;

public class Setting {
    public static class PlayerAnimator {
        public static  boolean OPEN_PLAYER_ANIMATOR_CAMERA_FOLLOW = true;
    }
}
