// Stand-in for DataFixerUpper: turns a value into JSON and back (the real Codec does so through JsonOps).
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {
        @Override
        public JsonElement encodeStart(Integer value) {
            return new JsonPrimitive(value);
        }

        @Override
        public Integer parse(JsonElement json) {
            return json.getAsInt();
        }
    };

    JsonElement encodeStart(A value);

    A parse(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
