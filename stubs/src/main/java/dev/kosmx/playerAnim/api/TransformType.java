// Stand-in for playerAnimator: what a transform moves.
package dev.kosmx.playerAnim.api;

public enum TransformType {
    POSITION, ROTATION
}
