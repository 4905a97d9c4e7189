/*
 * GeckoLib model that resolves entity assets under geo/entity, textures/entity and
 * animations/entity from a namespace and id, the same for every animatable.
 */
package lormelor.kamenriderlib.client.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class FastEntityModel<T extends GeoAnimatable> extends GeoModel<T> {
    String id;
    String modid;
    public FastEntityModel(String modid, String id){
        this.id = id;
        this.modid = modid;
    }
    @Override
    public ResourceLocation getModelResource(T animatable) {
        // For modid "examplemod" and id "foo" the model path is
        // examplemod:geo/entity/foo.geo.json, rebuilt from the two fields on each call.
        return ResourceLocation.fromNamespaceAndPath(modid,"geo/entity/"+id+".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return ResourceLocation.fromNamespaceAndPath(modid,"textures/entity/"+id+".png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return ResourceLocation.fromNamespaceAndPath(modid,"animations/entity/"+id+".animation.json");
    }
}
