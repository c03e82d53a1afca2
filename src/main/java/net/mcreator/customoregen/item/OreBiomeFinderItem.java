/*
 * On right-click, the server reports to the player which climate zone their Z coordinate falls in,
 * the Z thresholds that split the zones, and the ores listed for that zone followed by the ores
 * listed for every zone. `use` reads the block position, asks LatitudeConfig for the zone name and
 * both thresholds, picks a chat colour from the zone, and then sends one chat line per fact and
 * per ore. The ore lists are fixed static data, and nothing is kept between uses.
 */
package net.mcreator.customoregen.item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.customoregen.worldgen.LatitudeConfig;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class OreBiomeFinderItem extends Item {

    // Minerais par zone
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

    // Minerais partout
    private static final List<String> EVERYWHERE_ORES = Arrays.asList(
        "Diamant Shard (deepslate) [Y: -64 a -40]",
        "Bloc Diamant Shard [Y: 0 a 15]"
    );

    public OreBiomeFinderItem() {
        // A stack size of one keeps a single finder per slot.
        super(new Item.Properties().stacksTo(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Only the server builds and sends the chat lines; the client side skips the body and goes
        // straight to the shared return.
        if (!level.isClientSide) {
            int x = player.blockPosition().getX();
            int z = player.blockPosition().getZ();
            // The zone name is matched below against exactly "COLD", "HOT" and "TEMPERATE".
            String zone = LatitudeConfig.zoneName(z);
            int coldZ = LatitudeConfig.getColdZoneZ();
            int hotZ = LatitudeConfig.getHotZoneZ();

            // Couleur selon la zone
            ChatFormatting zoneColor = switch (zone) {
                case "COLD"      -> ChatFormatting.AQUA;
                case "HOT"       -> ChatFormatting.GOLD;
                case "TEMPERATE" -> ChatFormatting.GREEN;
                // Any other zone name prints in white and, because the ore switch has no default,
                // lists only the ores found everywhere.
                default          -> ChatFormatting.WHITE;
            };

            // En-tete
            player.displayClientMessage(
                Component.literal("=== Position: X=" + x + "  Z=" + z + " ===")
                    .withStyle(ChatFormatting.GRAY), false);

            // Zone determinee par Z
            player.displayClientMessage(
                Component.literal("Zone determinee par la coordonnee Z : " + zone)
                    .withStyle(zoneColor), false);

            // Seuils de temperature
            player.displayClientMessage(
                Component.literal("Z < " + coldZ + " = froid  |  " + coldZ + " a " + hotZ + " = tempere  |  Z > " + hotZ + " = chaud")
                    .withStyle(ChatFormatting.GRAY), false);

            // Minerais de la zone
            List<String> zoneOres = new ArrayList<>();
            switch (zone) {
                case "COLD"      -> zoneOres.addAll(COLD_ORES);
                case "HOT"       -> zoneOres.addAll(HOT_ORES);
                case "TEMPERATE" -> zoneOres.addAll(TEMPERATE_ORES);
            }

            // The set gives the count shown in the header, so an entry present in both lists is
            // counted once; with these lists a cold zone gives 3 + 2 = 5.
            Set<String> allOres = new LinkedHashSet<>(zoneOres);
            allOres.addAll(EVERYWHERE_ORES);

            player.displayClientMessage(
                Component.literal("Minerais trouvables (" + allOres.size() + ") :")
                    .withStyle(ChatFormatting.WHITE), false);

            // The printed lines come from the two lists rather than from the set; zone ores use
            // the zone colour.
            for (String ore : zoneOres) {
                player.displayClientMessage(
                    Component.literal("  * " + ore).withStyle(zoneColor), false);
            }
            // Ores found everywhere are always printed last, in light purple, whatever the zone.
            for (String ore : EVERYWHERE_ORES) {
                player.displayClientMessage(
                    Component.literal("  * " + ore).withStyle(ChatFormatting.LIGHT_PURPLE), false);
            }
        }
        // Success is reported on both sides, and the client result lets the hand swing.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }
}
