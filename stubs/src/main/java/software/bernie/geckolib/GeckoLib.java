// Stand-in for GeckoLib: the library's start.
package software.bernie.geckolib;

public class GeckoLib {
    public static void initialize() {
    }
}
