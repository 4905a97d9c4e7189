// Stand-in for Brigadier: a literal word of a command.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    protected LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    @Override
    protected LiteralArgumentBuilder<S> getThis() {
        return this;
    }

    @Override
    public boolean parse(StringReader reader, Map<String, Object> arguments) {
        // Checks the prefix only; Brigadier also needs a space or the end after it, which the
        // dispatcher here checks instead.
        if (!reader.getString().startsWith(literal, reader.getCursor())) return false;
        reader.setCursor(reader.getCursor() + literal.length());
        return true;
    }
}
