/*
 * Builds the /timeStop command tree when Forge fires the command-registration event and passes
 * each parsed branch to ModCommand. The stop branch takes one entity and a boolean. The whitelist
 * and slow-whitelist branches take a multi-entity argument, and setTickRate takes an integer and
 * one entity. Each executor reads its arguments back from the context by the same names used when
 * the argument nodes were declared, so renaming a node without renaming its lookup breaks only at
 * run time, not at compile time.
 */
package lormelor.kamenriderlib;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus given, the annotation attaches the static handlers below to the Forge event bus,
 * which is where the command-registration event is posted.
 */
@Mod.EventBusSubscriber
public class Command {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // The requires predicate sits on the timeStop root, so it gates every subcommand beneath
        // it; a source that fails the check with the value 2 can run none of them.
        event.getDispatcher().register(
                Commands.m_82127_("timeStop").requires(source -> source.m_6761_(2))
                        .then(Commands.m_82127_("stop")//启动/停止时停
                                .then(Commands.m_82129_("entity", EntityArgument.m_91470_())
                                        .then(Commands.m_82129_("boolean", BoolArgumentType.bool())
                                                .executes(arguments -> {
                                                    // For example, /timeStop stop <entity> true reaches
                                                    // ModCommand.play and false reaches
                                                    // ModCommand.replay; both end in StopManager.StopUse
                                                    // with that same flag.
                                                    if (arguments.getArgument("boolean", Boolean.class)) {
                                                        ModCommand.play(arguments, EntityArgument.m_91452_(arguments, "entity"));
                                                    } else {
                                                        ModCommand.replay(arguments, EntityArgument.m_91452_(arguments, "entity"));
                                                    }
                                                    // Returning 1 reports one success to Brigadier no
                                                    // matter what StopManager did with the request.
                                                    return 1;
                                                })
                                        )
                                )
                        )
                        .then(Commands.m_82127_("addToWhiteList")//添加到白名单
                                .then(Commands.m_82129_("entities", EntityArgument.m_91460_())
                                        .executes(arguments -> {
                                                    // Whitelist additions and removals leave through
                                                    // ModCommand as network packets, one per matched
                                                    // entity, while the slow-whitelist branches below
                                                    // change StopManager directly.
                                                    ModCommand.addToList(EntityArgument.m_91461_(arguments, "entities"));
                                                    return 1;
                                                }
                                        )
                                )
                        ).then(Commands.m_82127_("removeFromWhiteList")
                                //从白名单移除
                                .then(Commands.m_82129_("entities", EntityArgument.m_91460_())
                                        .executes(arguments -> {
                                                    ModCommand.removeFromList(EntityArgument.m_91461_(arguments, "entities"));
                                                    return 1;
                                                }
                                        )
                                )
                        ).then(Commands.m_82127_("addToWhiteSlowList")
                                //添加到减速白名单
                                .then(Commands.m_82129_("entities", EntityArgument.m_91460_())
                                        .executes(arguments -> {
                                                    // Each matched entity is added to the slow whitelist
                                                    // in StopManager on the side running the command.
                                                    ModCommand.addToSlowList(EntityArgument.m_91461_(arguments, "entities"));
                                                    return 1;
                                                }
                                        )
                                )
                        ).then(Commands.m_82127_("removeFromWhiteSlowList")
                                //从减速白名单移除
                                .then(Commands.m_82129_("entities", EntityArgument.m_91460_())
                                        .executes(arguments -> {
                                                    ModCommand.removeFromSlowList(EntityArgument.m_91461_(arguments, "entities"));
                                                    return 1;
                                                }
                                        )
                                )
                        ).then(Commands.m_82127_("setTickRate")
                                .then(Commands.m_82129_("tick", IntegerArgumentType.integer())
                                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                                .executes(arguments -> {
                                                            // IntegerArgumentType.integer() sets no bounds, so
                                                            // any int, including zero or a negative value,
                                                            // reaches StopManager.setTickRate unchanged.
                                                            ModCommand.setTickRate(arguments, IntegerArgumentType.getInteger(arguments, "tick"), EntityArgument.m_91452_(arguments, "player"));
                                                            return 1;
                                                        }
                                                )
                                        )
                                )
                        )
        );
    }
}
