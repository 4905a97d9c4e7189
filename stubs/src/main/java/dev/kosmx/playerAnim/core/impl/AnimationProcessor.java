// Stand-in for playerAnimator: a player's animation; none plays here, so every part keeps the value given.
package dev.kosmx.playerAnim.core.impl;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.core.util.Vec3f;

public class AnimationProcessor {
    public boolean isActive() {
        return false;
    }

    public Vec3f get3DTransform(String modelName, TransformType type, Vec3f value0) {
        return value0;
    }
}
