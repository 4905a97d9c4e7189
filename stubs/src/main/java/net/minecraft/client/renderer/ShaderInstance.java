// Stand-in for Minecraft 1.20.1: a core shader; reads shaders/core/<name>.json and the programs it names, and fails as the game does where one is missing.
package net.minecraft.client.renderer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

public class ShaderInstance {
    public ShaderInstance(ResourceProvider provider, ResourceLocation name, VertexFormat format) throws IOException {
        JsonObject json;
        try (InputStream in = provider.open(ResourceLocation.fromNamespaceAndPath(name.namespace(), "shaders/core/" + name.path() + ".json"))) {
            json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // Only opens each program file; the game also compiles it and loads the samplers and
        // uniforms the JSON names.
        for (String[] program : new String[][]{{"vertex", ".vsh"}, {"fragment", ".fsh"}}) {
            String[] id = json.get(program[0]).getAsString().split(":");
            String namespace = id.length > 1 ? id[0] : "minecraft";
            provider.open(ResourceLocation.fromNamespaceAndPath(namespace, "shaders/core/" + id[id.length - 1] + program[1])).close();
        }
    }
}
