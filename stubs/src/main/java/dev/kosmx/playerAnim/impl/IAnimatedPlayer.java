// Stand-in for playerAnimator: a player that can be animated.
package dev.kosmx.playerAnim.impl;

import dev.kosmx.playerAnim.core.impl.AnimationProcessor;

public interface IAnimatedPlayer {
    AnimationProcessor playerAnimator_getAnimation();
}
