package net.mcreator.customoregen.worldgen;

import net.mcreator.customoregen.config.ModConfigs;

/**
 * Latitude-based thermal zoning. Units are Minecraft Z coordinates; Z below the cold
 * boundary is the cold zone, Z above the hot boundary is the hot zone.
 * <p>
 * Values are read from {@link ModConfigs#LATITUDE_ORE}.
 * <p>
 * Defaults are static fallbacks, used when the config can't be read; they can be
 * replaced via {@link #update(int, int)}.
 */
public final class LatitudeConfig {

	private LatitudeConfig() {
	}

	private static int coldZoneZ = -8000;
	private static int hotZoneZ = 8000;

	/**
	 * Any exception from the config value, such as reading before the config is loaded, falls back
	 * to the static default of -8000.
	 */
	public static int getColdZoneZ() {
		try {
			return ModConfigs.LATITUDE_ORE.coldZoneZ.get();
		} catch (Exception e) {
			return coldZoneZ;
		}
	}

	public static int getHotZoneZ() {
		try {
			return ModConfigs.LATITUDE_ORE.hotZoneZ.get();
		} catch (Exception e) {
			return hotZoneZ;
		}
	}

	/**
	 * The values stored here are only used when the config read throws; while the config is
	 * readable they have no effect.
	 */
	public static void update(int coldZ, int hotZ) {
		coldZoneZ = coldZ;
		hotZoneZ = hotZ;
	}

	public static String zoneName(int z) {
		// Both boundaries are exclusive, so z equal to either boundary counts as TEMPERATE; with
		// defaults, z = -8000 is TEMPERATE and z = -8001 is COLD.
		if (z < getColdZoneZ()) return "COLD";
		if (z > getHotZoneZ()) return "HOT";
		return "TEMPERATE";
	}
}
