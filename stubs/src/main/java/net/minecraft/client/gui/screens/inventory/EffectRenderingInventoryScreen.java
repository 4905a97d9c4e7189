// Stand-in for Minecraft 1.20.1: an inventory screen that shows the effects.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;

public class EffectRenderingInventoryScreen<T> extends Screen {
}
