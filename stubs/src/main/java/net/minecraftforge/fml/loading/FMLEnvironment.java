// Stand-in for Forge 47 (FML): the environment the launcher sets.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist;
    public static boolean production;
}
