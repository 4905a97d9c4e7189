// Stand-in for Minecraft 1.20.1: an entity selector, a player's name or @s, @p, @a, @e, found in the source's level.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
    private final boolean playersOnly;

    private EntityArgument(boolean playersOnly) {
        this.playersOnly = playersOnly;
    }

    public record Selector(String text, boolean playersOnly) {
    }

    public static EntityArgument m_91460_() {
        return new EntityArgument(false);
    }

    public static EntityArgument m_91466_() {
        return new EntityArgument(true);
    }

    public static EntityArgument m_91470_() {
        return new EntityArgument(true);
    }

    @Override
    public Selector parse(StringReader reader) {
        // Reads up to the next space and checks nothing, unlike the game, which parses bracketed
        // selector options and UUIDs.
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        return new Selector(reader.getString().substring(start, reader.getCursor()), playersOnly);
    }

    public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        Collection<? extends Entity> entities = m_91461_(context, name);
        if (entities.size() > 1) throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one");
        return entities.iterator().next();
    }

    public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        Selector selector = context.getArgument(name, Selector.class);
        CommandSourceStack source = context.getSource();
        List<? extends Entity> entities = switch (selector.text) {
            // @p gives the source entity in this stub, while the game picks the nearest player.
            case "@s", "@p" -> Stream.ofNullable(source.getEntity()).toList();
            case "@a" -> source.getLevel().players();
            case "@e" -> selector.playersOnly ? source.getLevel().players() : source.getLevel().getAllEntities();
            default -> source.getLevel().players().stream().filter(p -> p.getScoreboardName().equalsIgnoreCase(selector.text)).toList();
        };
        if (entities.isEmpty()) throw new CommandSyntaxException("No entity was found");
        return entities;
    }
}
