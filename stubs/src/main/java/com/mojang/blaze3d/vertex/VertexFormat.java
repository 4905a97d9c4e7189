// Stand-in for Minecraft 1.20.1: a vertex layout.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
}
