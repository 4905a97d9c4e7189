/*
 * GeckoLib model that resolves item assets under geo/item, textures/item and animations/item from
 * a namespace and id, the same for every animatable.
 */
package lormelor.kamenriderlib.client.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class FastItemModel<T extends GeoAnimatable> extends GeoModel<T> {
    String id;
    String modid;
    public FastItemModel(String modid, String id){
        this.id = id;
        this.modid = modid;
    }
    @Override
    public ResourceLocation getModelResource(T animatable) {
        // For modid "examplemod" and id "foo" the model path is examplemod:geo/item/foo.geo.json,
        // rebuilt from the two fields on each call.
        return ResourceLocation.fromNamespaceAndPath(modid,"geo/item/"+id+".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return ResourceLocation.fromNamespaceAndPath(modid,"textures/item/"+id+".png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return ResourceLocation.fromNamespaceAndPath(modid,"animations/item/"+id+".animation.json");
    }
}
