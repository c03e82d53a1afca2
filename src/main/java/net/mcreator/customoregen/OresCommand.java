/*
 * Registers the "ores" and "ore" chat commands, both limited to permission level 2 and both
 * running the same handler. The handler reads the calling player's block position, asks
 * LatitudeConfig for the zone name at that Z and for the cold and hot Z thresholds, then sends
 * chat lines: position, zone, a threshold legend and the ore list. The ore list is the fixed list
 * for the zone, in the zone's colour, followed by the ores shared by every zone in light purple.
 * Non-player sources get a failure message instead.
 */
package net.mcreator.customoregen;

import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.customoregen.worldgen.LatitudeConfig;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "custom_ore_gen", bus = EventBusSubscriber.Bus.GAME)
public class OresCommand {

    /**
     * Display-only strings, each giving an ore and its Y range; list order is the order the lines
     * are sent in chat.
     */
    private static final List<String> COLD_ORES = Arrays.asList(
            "Lapis (stone) [Y: 0 a 32]",
            "Lapis (deepslate) [Y: -64 a 0]",
            "Diamant (deepslate) [Y: -64 a 0]"
    );

    private static final List<String> HOT_ORES = Arrays.asList(
            "Or (stone) [Y: 0 a 320]",
            "Or (deepslate) [Y: -64 a 0]",
            "Cuivre (haut) [Y: 15 a 320]",
            "Cuivre (bas) [Y: -64 a 0]",
            "Redstone (stone) [Y: -10 a 20]",
            "Redstone (deepslate) [Y: -80 a -30]"
    );

    private static final List<String> TEMPERATE_ORES = Arrays.asList(
            "Fer (stone) [Y: 0 a 100]",
            "Fer (deepslate) [Y: -64 a 0]",
            "Charbon concentre [Y: 0 a 70]"
    );

    /**
     * Appended after the zone list whatever the zone, so they show even when the zone name matches
     * no case.
     */
    private static final List<String> EVERYWHERE_ORES = Arrays.asList(
            "Diamant Shard (deepslate) [Y: -64 a -40]",
            "Bloc Diamant Shard [Y: 0 a 15]"
    );

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("ores")
                .requires(source -> source.hasPermission(2))
                .executes(OresCommand::executeOres));
        event.getDispatcher().register(Commands.literal("ore")
                .requires(source -> source.hasPermission(2))
                .executes(OresCommand::executeOres));
    }

    private static int executeOres(CommandContext<CommandSourceStack> context) {
        // Only the source entity is checked, so a console or command block falls through to the
        // failure branch.
        if (context.getSource().getEntity() instanceof Player player) {
            int x = player.blockPosition().getX();
            int z = player.blockPosition().getZ();
            // The zone depends on Z alone; X is only printed.
            String zone = LatitudeConfig.zoneName(z);
            int coldZ = LatitudeConfig.getColdZoneZ();
            int hotZ = LatitudeConfig.getHotZoneZ();
            ChatFormatting zoneColor = zoneColor(zone);

            context.getSource().sendSuccess(() -> Component.literal("=== Position: X=" + x + "  Z=" + z + " ===")
                    .withStyle(ChatFormatting.GRAY), true);

            context.getSource().sendSuccess(() -> Component.literal("Zone determinee par la coordonnee Z : " + zone)
                    .withStyle(zoneColor), true);

            context.getSource().sendSuccess(() -> Component.literal("Z < " + coldZ + " = froid  |  " + coldZ + " a " + hotZ + " = tempere  |  Z > " + hotZ + " = chaud")
                    .withStyle(ChatFormatting.GRAY), true);

            List<String> zoneOres = new ArrayList<>();
            // No default branch: a zone name other than these three leaves zoneOres empty, and
            // only the everywhere ores are listed.
            switch (zone) {
                case "COLD" -> zoneOres.addAll(COLD_ORES);
                case "HOT" -> zoneOres.addAll(HOT_ORES);
                case "TEMPERATE" -> zoneOres.addAll(TEMPERATE_ORES);
            }

            // The count in the header is the number of distinct strings, e.g. HOT gives 6 + 2 = 8.
            Set<String> allOres = new LinkedHashSet<>(zoneOres);
            allOres.addAll(EVERYWHERE_ORES);

            context.getSource().sendSuccess(() -> Component.literal("Minerais trouvables (" + allOres.size() + ") :")
                    .withStyle(ChatFormatting.WHITE), true);

            for (String ore : zoneOres) {
                context.getSource().sendSuccess(() -> Component.literal("  * " + ore)
                        .withStyle(zoneColor), true);
            }

            for (String ore : EVERYWHERE_ORES) {
                context.getSource().sendSuccess(() -> Component.literal("  * " + ore)
                        .withStyle(ChatFormatting.LIGHT_PURPLE), true);
            }

            // Brigadier treats a positive return as success; the failure branch returns 0.
            return 1;
        } else {
            context.getSource().sendFailure(Component.literal("Cette commande ne peut etre utilisee que par un joueur"));
            return 0;
        }
    }

    /**
     * Keeps the zone heading and the zone's ore lines the same colour; unknown names fall back to
     * white.
     */
    private static ChatFormatting zoneColor(String zone) {
        return switch (zone) {
            case "COLD" -> ChatFormatting.AQUA;
            case "HOT" -> ChatFormatting.GOLD;
            case "TEMPERATE" -> ChatFormatting.GREEN;
            default -> ChatFormatting.WHITE;
        };
    }
}
