// Stand-in for Minecraft 1.20.1: the camera's view.
package net.minecraft.client;

public enum CameraType {
    /**
     * Only first person here; the game also has two third-person views.
     */
    FIRST_PERSON
}
