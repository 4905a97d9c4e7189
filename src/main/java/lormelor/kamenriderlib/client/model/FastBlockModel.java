/*
 * GeckoLib model that resolves block assets under geo/block, textures/block and animations/block
 * from a namespace and id, the same for every animatable.
 */
package lormelor.kamenriderlib.client.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class FastBlockModel<T extends GeoAnimatable> extends GeoModel<T> {
    String id;
    String modid;
    public FastBlockModel(String modid, String id){
        this.id = id;
        this.modid = modid;
    }
    @Override
    public ResourceLocation getModelResource(T animatable) {
        // For modid "examplemod" and id "foo" the model path is examplemod:geo/block/foo.geo.json,
        // rebuilt from the two fields on each call.
        return ResourceLocation.fromNamespaceAndPath(modid,"geo/block/"+id+".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return ResourceLocation.fromNamespaceAndPath(modid,"textures/block/"+id+".png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return ResourceLocation.fromNamespaceAndPath(modid,"animations/block/"+id+".animation.json");
    }
}
