/*
 * Checks that each fast GeoModel builds its geo, texture and animation locations from a namespace
 * and a name under its own folder, such as abc:geo/item/armor/belt.geo.json for the armor model.
 */
package lormelor.kamenriderlib.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

import org.junit.jupiter.api.Test;

class FastModelsTest {
    @Test
    void eachModelGivesTheLocationsOfItsFolderLayout() {
        Map<GeoModel<GeoAnimatable>, String> folders = Map.of(
                new FastArmorModel<>("abc", "belt"), "item/armor",
                new FastBlockModel<>("abc", "belt"), "block",
                new FastEntityModel<>("abc", "belt"), "entity",
                new FastItemModel<>("abc", "belt"), "item");
        // The animatable passed is null, so the locations depend only on the constructor
        // arguments.
        folders.forEach((model, folder) -> assertEquals(
                List.of("abc:geo/" + folder + "/belt.geo.json", "abc:textures/" + folder + "/belt.png", "abc:animations/" + folder + "/belt.animation.json"),
                List.of(model.getModelResource(null).toString(), model.getTextureResource(null).toString(), model.getAnimationResource(null).toString())));
    }
}
