/*
 * GeckoLib model that maps a namespace and id onto the armor asset paths for geometry, texture and
 * animation, and ignores the animatable passed in.
 */
package lormelor.kamenriderlib.client.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class FastArmorModel<T extends GeoAnimatable> extends GeoModel<T> {
    String id;
    String modid;
    public FastArmorModel(String modid, String id){
        this.id = id;
        this.modid = modid;
    }
    @Override
    public ResourceLocation getModelResource(T animatable) {
        // For modid "examplemod" and id "foo" this gives examplemod:geo/item/armor/foo.geo.json.
        // Both strings must be valid resource location parts.
        return ResourceLocation.fromNamespaceAndPath(modid,"geo/item/armor/"+id+".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return ResourceLocation.fromNamespaceAndPath(modid,"textures/item/armor/"+id+".png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return ResourceLocation.fromNamespaceAndPath(modid,"animations/item/armor/"+id+".animation.json");
    }
}
