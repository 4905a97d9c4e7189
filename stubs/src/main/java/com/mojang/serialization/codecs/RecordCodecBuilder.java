// Stand-in for DataFixerUpper: builds a codec of a record from codecs of its fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.function.Function;

public class RecordCodecBuilder<O, F> {
    private final String name;
    private final Codec<F> codec;
    private final Function<O, F> getter;

    public RecordCodecBuilder(String name, Codec<F> codec, Function<O, F> getter) {
        this.name = name;
        this.codec = codec;
        this.getter = getter;
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private F read(JsonObject json) {
        JsonElement field = json.get(name);
        // A missing key throws here; DataFixerUpper's codecs report it as an error result instead.
        if (field == null) throw new IllegalArgumentException("No key " + name + " in " + json);
        return codec.parse(field);
    }

    public static class Instance<O> {
        /**
         * Takes exactly six fields; DataFixerUpper's group takes from one to sixteen.
         */
        public <T1, T2, T3, T4, T5, T6> P6<O, T1, T2, T3, T4, T5, T6> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
                                                                         RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6) {
            return new P6<>(t1, t2, t3, t4, t5, t6);
        }
    }

    public interface Function6<T1, T2, T3, T4, T5, T6, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6);
    }

    public record P6<O, T1, T2, T3, T4, T5, T6>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
                                                RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6) {
        public Codec<O> apply(Instance<O> instance, Function6<T1, T2, T3, T4, T5, T6, O> function) {
            return new Codec<>() {
                @Override
                @SuppressWarnings("unchecked")
                public JsonElement encodeStart(O value) {
                    JsonObject json = new JsonObject();
                    for (RecordCodecBuilder<O, ?> field : List.of(t1, t2, t3, t4, t5, t6)) {
                        RecordCodecBuilder<O, Object> f = (RecordCodecBuilder<O, Object>) field;
                        json.add(f.name, f.codec.encodeStart(f.getter.apply(value)));
                    }
                    return json;
                }

                @Override
                public O parse(JsonElement json) {
                    JsonObject object = json.getAsJsonObject();
                    return function.apply(t1.read(object), t2.read(object), t3.read(object), t4.read(object), t5.read(object), t6.read(object));
                }
            };
        }
    }
}
