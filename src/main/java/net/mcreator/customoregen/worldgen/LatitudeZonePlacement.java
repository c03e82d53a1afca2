/*
 * Filters candidate feature positions by comparing their Z coordinate with the cold and hot
 * boundaries from LatitudeConfig, which are read again on every check rather than stored in the
 * filter. The target zone is decoded from a string "zone" field and kept as the enum below, and
 * type() links the filter back to its registered modifier type.
 */
package net.mcreator.customoregen.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementFilter;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

/**
 * Z-axis placement filter that only lets a position through when its Z coordinate
 * lies in the target latitude zone.
 */
public class LatitudeZonePlacement extends PlacementFilter {

	public enum Zone {
		COLD("cold"),
		HOT("hot"),
		TEMPERATE("temperate");

		private final String serializedName;

		Zone(String name) {
			this.serializedName = name;
		}

		public String getSerializedName() {
			return serializedName;
		}

		public static Zone byName(String name) {
			for (Zone z : values()) {
				if (z.serializedName.equals(name)) return z;
			}
			// Any name that matches no zone, including a wrong case, decodes as TEMPERATE instead
			// of raising a decode error.
			return TEMPERATE;
		}
	}

	public static final MapCodec<LatitudeZonePlacement> CODEC = RecordCodecBuilder.mapCodec(instance ->
			instance.group(
					Codec.STRING.fieldOf("zone")
							.xmap(Zone::byName, Zone::getSerializedName)
							.forGetter(p -> p.zone)
			).apply(instance, LatitudeZonePlacement::new)
	);

	private final Zone zone;

	public LatitudeZonePlacement(Zone zone) {
		this.zone = zone;
	}

	@Override
	protected boolean shouldPlace(PlacementContext context, RandomSource random, BlockPos pos) {
		int z = pos.getZ();
		int coldZ = LatitudeConfig.getColdZoneZ();
		int hotZ = LatitudeConfig.getHotZoneZ();

		// COLD and HOT use strict comparisons while TEMPERATE includes both boundaries, so with
		// boundaries -8000 and 8000, z = -8000 is TEMPERATE and z = -8001 is COLD.
		return switch (zone) {
			case COLD -> z < coldZ;
			case HOT -> z > hotZ;
			case TEMPERATE -> z >= coldZ && z <= hotZ;
		};
	}

	@Override
	public PlacementModifierType<?> type() {
		// The value is looked up from the DeferredHolder when this is called, so the placement
		// modifier register must already be populated.
		return WorldGenRegistration.LATITUDE_ZONE_PLACEMENT.value();
	}
}
