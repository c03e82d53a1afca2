/*
 * Runs the ore-report chat commands and the finder item in the shared test game and compares the
 * exact chat lines they produce. Each check places a player at a chosen Z and operator level, runs
 * the command and turns the player's chat into strings. The config is reset after every test, so
 * zone limits moved by one test do not leak into the next.
 */
package net.mcreator.customoregen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.customoregen.init.CustomOreGenModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** /ores, /ore and the ore biome finder report the zone of the player's Z and its ores. */
class CommandsTest {
	@AfterEach
	void defaults() {
		Game.resetConfig();
	}

	/**
	 * The player stands at X 10.5 and the centre of block Z. The command must return 1 at op level
	 * 2 or more and 0 below that.
	 */
	private static List<String> run(String command, int z, int opLevel) {
		Player player = Game.get().player(10.5, 64, z + 0.5, opLevel);
		assertEquals(opLevel >= 2 ? 1 : 0, Game.get().command(player, command));
		return Game.lines(player.chat);
	}

	@Test
	void oresListsTheZoneOresThenTheEverywhereOres() {
		String limits = "[GRAY] Z < -8000 = froid  |  -8000 a 8000 = tempere  |  Z > 8000 = chaud";
		String shard = "[LIGHT_PURPLE]   * Diamant Shard (deepslate) [Y: -64 a -40]";
		String block = "[LIGHT_PURPLE]   * Bloc Diamant Shard [Y: 0 a 15]";
		// Z = -8001 is one below the default cold limit of -8000, so the zone is COLD. The list is
		// its three ores plus the two shard ores, five in all.
		assertEquals(List.of("[GRAY] === Position: X=10  Z=-8001 ===", "[AQUA] Zone determinee par la coordonnee Z : COLD", limits,
				"[WHITE] Minerais trouvables (5) :", "[AQUA]   * Lapis (stone) [Y: 0 a 32]", "[AQUA]   * Lapis (deepslate) [Y: -64 a 0]",
				"[AQUA]   * Diamant (deepslate) [Y: -64 a 0]", shard, block), run("/ores", -8001, 2));
		// HOT lists eight ores. subList(1, 5) skips the position line, and entries 9 to 11 are the
		// last hot ore followed by the two shard ores.
		List<String> hot = run("/ores", 8001, 2);
		assertEquals(List.of("[GOLD] Zone determinee par la coordonnee Z : HOT", limits, "[WHITE] Minerais trouvables (8) :",
				"[GOLD]   * Or (stone) [Y: 0 a 320]"), hot.subList(1, 5));
		assertEquals(List.of("[GOLD]   * Redstone (deepslate) [Y: -80 a -30]", shard, block), hot.subList(9, 12));
		// -8000 is not below -8000, so it is still temperate. /ore must give the same report as
		// /ores.
		List<String> temperate = run("/ores", -8000, 2);
		assertEquals(List.of("[GREEN] Zone determinee par la coordonnee Z : TEMPERATE", limits, "[WHITE] Minerais trouvables (5) :",
				"[GREEN]   * Fer (stone) [Y: 0 a 100]", "[GREEN]   * Fer (deepslate) [Y: -64 a 0]", "[GREEN]   * Charbon concentre [Y: 0 a 70]",
				shard, block), temperate.subList(1, 9));
		assertEquals(temperate, run("/ore", -8000, 2));
	}

	@Test
	void configuredLimitsMoveTheZones() {
		// With the limits at -100 and 200, Z -101 is cold and Z 201 is hot, and the limits line
		// shows the new numbers.
		Game.setConfig("latitude_ore_zones.coldZoneZ", -100);
		Game.setConfig("latitude_ore_zones.hotZoneZ", 200);
		assertEquals(List.of("[AQUA] Zone determinee par la coordonnee Z : COLD", "[GRAY] Z < -100 = froid  |  -100 a 200 = tempere  |  Z > 200 = chaud"),
				run("/ores", -101, 2).subList(1, 3));
		assertEquals("[GOLD] Zone determinee par la coordonnee Z : HOT", run("/ores", 201, 2).get(1));
	}

	@Test
	void onlyAPlayerOfOpLevelTwoGetsAReport() {
		// From the console the command returns 0, and its last console line is the player-only
		// error.
		assertEquals(0, Game.get().consoleCommand("ores"));
		assertEquals("[RED] Cette commande ne peut etre utilisee que par un joueur", Game.get().console.get(Game.get().console.size() - 1).toString());
		// At op level 1 neither /ores nor /mines is known.
		assertEquals(List.of("[RED] Unknown or incomplete command"), run("/ores", 0, 1));
		assertEquals(List.of("[RED] Unknown or incomplete command"), run("/mines", 0, 1));
	}

	@Test
	void theFinderReportsOnTheServerSideOnly() {
		// Op level 0: the finder needs no operator rights.
		Player player = Game.get().player(10.5, 64, 9000.5, 0);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CustomOreGenModItems.ORE_BIOME_FINDER.get()));
		// With true the use succeeds but writes no chat; with false it consumes and writes the
		// same lines /ores gives at Z 9000.
		assertEquals(InteractionResult.SUCCESS, Game.get().useItem(player, true).getResult());
		assertTrue(player.chat.isEmpty());
		assertEquals(InteractionResult.CONSUME, Game.get().useItem(player, false).getResult());
		assertEquals(run("/ores", 9000, 2), Game.lines(player.chat));
	}
}
