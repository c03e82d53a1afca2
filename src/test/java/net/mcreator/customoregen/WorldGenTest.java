/*
 * Checks the mod's world generation through the game object GAME. It covers which ores decorate a
 * plains chunk at a given z, how config values move the zone bounds and switch ore groups off, and
 * how the latitude_zone placement modifier and latitude_signal density function behave once
 * decoded from JSON. It also covers how the Deep Dark lock swaps Deep Dark for another biome when
 * the temperature is too high. The lock tests do not go through getNoiseBiome; they call the
 * mixin's handler by reflection on a subclass, with its parameters field set and a hand-built
 * callback holding the vanilla choice. The last test reads the mod file, the mixin config and the
 * mixin class file to check the wiring.
 */
package net.mcreator.customoregen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.mcreator.customoregen.mixin.MultiNoiseBiomeSourceMixin;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import standin.StandInGame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Ores by latitude, the latitude density function and the Deep Dark lock. */
class WorldGenTest {
	private static final StandInGame GAME = Game.get();
	/**
	 * Ore paths expected in every zone; ores(z, zoneOres) adds the zone's own ores to these before
	 * comparing the whole set.
	 */
	private static final Set<String> EVERYWHERE = Set.of("sharddiamondblockore", "deepslatesharddiamondore", "highemeraldore", "loweremeraldore");

	@AfterEach
	void defaults() {
		// Runs after every test, so config set by one test does not carry into the next.
		Game.resetConfig();
	}

	/**
	 * Asserts that the chunk at z gets exactly the everywhere ores plus zoneOres, compared as sets
	 * so order and duplicates don't matter, and returns that expected set.
	 */
	private static Set<String> ores(int z, String... zoneOres) {
		Set<String> expected = new HashSet<>(EVERYWHERE);
		expected.addAll(List.of(zoneOres));
		assertEquals(expected, ores(z));
		return expected;
	}

	/**
	 * Decorates a plains chunk at x 0, y 0 and the given z, and turns each block key of the result
	 * into its registry path, so blocks with the same path in different namespaces count once.
	 */
	private static Set<String> ores(int z) {
		return GAME.decorate(Biomes.PLAINS, new BlockPos(0, 0, z)).keySet().stream()
				.map(block -> Registry.of(Registries.BLOCK).getKey(block).getPath()).collect(Collectors.toSet());
	}

	@Test
	void aChunkGetsTheOresOfItsZoneAndTheEverywhereOres() {
		// -8016 is cold and 8016 is hot; each zone list comes on top of the four everywhere ores.
		ores(-8016, "lapisore", "deepslatelapisore", "deepslatediamondore");
		ores(8016, "puregoldenore", "deepslatepuregoldenore", "copperhighore", "copperlowerore", "redstoneore", "deepslateredstoneore");
		ores(0, "concentratedcoalore", "ironore", "deepslateironore");
		// z -8000 sits on the cold bound but still counts as temperate, so it gives the same ores
		// as z 0.
		assertEquals(ores(0), ores(-8000));
	}

	@Test
	void theConfigFileMovesTheZonesAndTurnsGroupsOff() {
		// With the cold bound moved to -100, z -1000 becomes cold, though by default it would be
		// temperate.
		Game.setConfig("latitude_ore_zones.coldZoneZ", -100);
		ores(-1000, "lapisore", "deepslatelapisore", "deepslatediamondore");
		// Settings add up within the test; turning this group off drops both lapis ores but keeps
		// deepslatediamondore and the everywhere ores.
		Game.setConfig("features.enableVanillaOreVariants", false);
		ores(-1000, "deepslatediamondore");
		// Now the two shard diamond ores go too, so the expected set is built by hand instead of
		// from EVERYWHERE.
		Game.setConfig("features.enableShardDiamondOre", false);
		Set<String> expected = new HashSet<>(Set.of("highemeraldore", "loweremeraldore", "deepslatediamondore"));
		assertEquals(expected, ores(-1000));
	}

	@Test
	void latitudeZoneLetsThroughOnlyPositionsOfItsZone() {
		for (String zone : List.of("cold", "temperate", "hot")) {
			// Builds one filter per zone from JSON through the placement modifier codec, as a data
			// file would.
			PlacementModifier filter = PlacementModifier.CODEC.decode(JsonParser.parseString("{\"type\":\"custom_ore_gen:latitude_zone\",\"zone\":\"" + zone + "\"}"));
			// A count of 1 means the filter passed the position on.
			List<Integer> kept = List.of(-8001, -8000, 8000, 8001).stream()
					.filter(z -> filter.getPositions(new PlacementContext(), RandomSource.create(0), new BlockPos(0, 0, z)).count() == 1).toList();
			// Cold keeps only -8001, hot only 8001, and temperate keeps both ±8000, so each bound
			// belongs to the temperate zone.
			assertEquals(switch (zone) {
				case "cold" -> List.of(-8001);
				case "hot" -> List.of(8001);
				default -> List.of(-8000, 8000);
			}, kept, zone);
		}
	}

	@Test
	void latitudeSignalFollowsZAndIsClamped() {
		DensityFunction signal = GAME.densityFunction("{\"type\":\"custom_ore_gen:latitude_signal\"}");
		// The expected values fit z / 32000 clamped to [-1, 1]: 8000 gives 0.25, -16000 gives
		// -0.5, and ±40000 would give ±1.25 but clamps to ±1.
		assertEquals(List.of(0.25, -0.5, 0.0, -1.0, 1.0), List.of(8000, -16000, 0, -40000, 40000).stream()
				.map(z -> signal.compute(new DensityFunction.SinglePointContext(0, 0, z))).toList());
		// minValue and maxValue must report the same range as the clamp.
		assertEquals(List.of(-1.0, 1.0), List.of(signal.minValue(), signal.maxValue()));
	}

	/**
	 * Static fields initialize in textual order, so Game.get() runs before these lookups;
	 * getOrThrow throws for any biome not yet bound.
	 */
	private static final Holder<Biome> DEEP_DARK = biome(Biomes.DEEP_DARK), PLAINS = biome(Biomes.PLAINS),
			DESERT = biome(Biomes.DESERT), SNOWY = biome(Biomes.SNOWY_PLAINS);

	private static Holder<Biome> biome(ResourceKey<Biome> key) {
		return Registry.of(Registries.BIOME).getOrThrow(key);
	}

	/**
	 * A climate point whose temperature spans the given range and whose other five parameters span
	 * the whole [-1, 1], with offset 0, so only temperature separates the entries.
	 */
	private static Pair<Climate.ParameterPoint, Holder<Biome>> entry(float minTemperature, float maxTemperature, Holder<Biome> biome) {
		Climate.Parameter any = Climate.Parameter.span(-1, 1);
		return Pair.of(new Climate.ParameterPoint(Climate.Parameter.span(minTemperature, maxTemperature), any, any, any, any, any, 0L), biome);
	}

	/**
	 * Empty subclass that gives the test an instance of the mixin class to call the handler on.
	 */
	static class State extends MultiNoiseBiomeSourceMixin {
	}

	/** The biome getNoiseBiome returns once the lock has run at its RETURN on the vanilla choice. */
	private static Holder<Biome> lock(Either<Climate.ParameterList<Holder<Biome>>, Holder<MultiNoiseBiomeSourceParameterList>> parameters,
			long temperature, Holder<Biome> vanilla) throws ReflectiveOperationException {
		State state = new State();
		Field field = MultiNoiseBiomeSourceMixin.class.getDeclaredField("parameters");
		field.setAccessible(true);
		// Fills the parameters field from which the handler takes the other biomes; the inline and
		// preset cases below differ only here.
		field.set(state, parameters);
		Method handler = MultiNoiseBiomeSourceMixin.class.getDeclaredMethod("customoregen$latitudeDeepDarkLock", Climate.TargetPoint.class, CallbackInfoReturnable.class);
		handler.setAccessible(true);
		// Named getNoiseBiome, cancellable, and already holding the vanilla result; it must be
		// cancellable because Mixin's setReturnValue cancels the callback, which throws on a
		// non-cancellable one.
		CallbackInfoReturnable<Holder<Biome>> cir = new CallbackInfoReturnable<>("getNoiseBiome", true, vanilla);
		// Only temperature is set; the other five coordinates are 0, inside every entry's full
		// span.
		handler.invoke(state, new Climate.TargetPoint(temperature, 0, 0, 0, 0, 0), cir);
		// Gives the handler's replacement if it set one, otherwise the vanilla biome.
		return cir.getReturnValue();
	}

	/**
	 * Wraps the list as a preset holder with no key; a null list makes isBound false, for the
	 * unbound preset case.
	 */
	private static Holder<MultiNoiseBiomeSourceParameterList> preset(Climate.ParameterList<Holder<Biome>> list) {
		return new Holder<>() {
			@Override
			public MultiNoiseBiomeSourceParameterList value() {
				return new MultiNoiseBiomeSourceParameterList(list);
			}

			@Override
			public boolean isBound() {
				return list != null;
			}

			@Override
			public Optional<ResourceKey<MultiNoiseBiomeSourceParameterList>> unwrapKey() {
				return Optional.empty();
			}
		};
	}

	@Test
	void deepDarkStaysOnlyWhereItIsColdEnough() throws ReflectiveOperationException {
		// Deep Dark spans all temperatures, snowy spans -1 to -0.5, plains 0.3 to 1 and desert 0.5
		// to 1, so plains and desert overlap above 0.5.
		Climate.ParameterList<Holder<Biome>> list = new Climate.ParameterList<>(List.of(entry(-1, 1, DEEP_DARK),
				entry(-1, -0.5f, SNOWY), entry(0.3f, 1, PLAINS), entry(0.5f, 1, DESERT)));
		Either<Climate.ParameterList<Holder<Biome>>, Holder<MultiNoiseBiomeSourceParameterList>> inline = Either.left(list);
		// quantizeCoord(-0.5f) is -5000, well on the cold side, so Deep Dark stays.
		assertEquals(DEEP_DARK, lock(inline, Climate.quantizeCoord(-0.5f), DEEP_DARK));
		// The bound lies between -3000 and -2999 in quantized units: -3000 keeps Deep Dark, and
		// -2999 replaces it.
		assertEquals(DEEP_DARK, lock(inline, -3000, DEEP_DARK));
		// At -0.2999, snowy is 0.2001 away and plains 0.5999 away, so snowy wins.
		assertEquals(SNOWY, lock(inline, -2999, DEEP_DARK), "closest other biome");
		// At 0.2, plains is 0.1 away, desert 0.3 and snowy 0.7.
		assertEquals(PLAINS, lock(inline, Climate.quantizeCoord(0.2f), DEEP_DARK), "closest other biome");
		// 0.8 lies inside both plains and desert, at distance 0 from each, so list order decides.
		assertEquals(PLAINS, lock(inline, Climate.quantizeCoord(0.8f), DEEP_DARK), "a tie goes to the first in the list");
		assertEquals(DESERT, lock(inline, Climate.quantizeCoord(0.8f), DESERT), "other biomes are left alone");
		// With no other biome in the list, Deep Dark stays even at 0.8.
		assertEquals(DEEP_DARK, lock(Either.left(new Climate.ParameterList<>(List.of(entry(-1, 1, DEEP_DARK)))), Climate.quantizeCoord(0.8f), DEEP_DARK));
		// A preset holder on the right side resolves to the same list and gives the same answer as
		// the inline list.
		assertEquals(PLAINS, lock(Either.right(preset(list)), Climate.quantizeCoord(0.2f), DEEP_DARK));
		assertEquals(DEEP_DARK, lock(Either.right(preset(null)), Climate.quantizeCoord(0.2f), DEEP_DARK), "unbound preset");
	}

	private static AnnotationNode annotation(List<AnnotationNode> annotations, Class<?> type) {
		// Matches by JVM descriptor, such as Lorg/spongepowered/asm/mixin/Mixin;, and fails the
		// test through orElseThrow when the annotation is absent.
		return annotations.stream().filter(annotation -> annotation.desc.equals(Type.getDescriptor(type))).findFirst().orElseThrow();
	}

	@Test
	void theMixinConfigIsComplete() throws Exception {
		ClassLoader loader = WorldGenTest.class.getClassLoader();
		try (var toml = new InputStreamReader(loader.getResourceAsStream("META-INF/neoforge.mods.toml"))) {
			List<Config> mixins = new TomlParser().parse(toml).get("mixins");
			// The mod file must name the mixin config in its first mixins entry.
			assertEquals("custom_ore_gen.mixins.json", mixins.get(0).get("config"));
		}
		JsonObject config;
		try (var json = new InputStreamReader(loader.getResourceAsStream("custom_ore_gen.mixins.json"))) {
			config = JsonParser.parseReader(json).getAsJsonObject();
		}
		// Exactly one mixin is listed, by its simple name relative to the package field.
		assertEquals(List.of("MultiNoiseBiomeSourceMixin"), config.getAsJsonArray("mixins").asList().stream().map(e -> e.getAsString()).toList());
		String name = config.get("package").getAsString() + ".MultiNoiseBiomeSourceMixin";
		Class<?> mixin = Class.forName(name);
		// The mixin's parameters field must carry the full generic type of the target class's
		// field of that name.
		assertEquals(MultiNoiseBiomeSource.class.getDeclaredField("parameters").getGenericType(), mixin.getDeclaredField("parameters").getGenericType());
		// @Mixin is kept in the class file only, where Mixin reads it
		ClassNode node = new ClassNode();
		try (var in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
			// Reads the class bytes with ASM, since reflection can't see annotations kept in the
			// class file only.
			new ClassReader(in).accept(node, 0);
		}
		// ASM stores annotation values as alternating name and value, so this list means value =
		// [MultiNoiseBiomeSource].
		assertEquals(List.of("value", List.of(Type.getType(MultiNoiseBiomeSource.class))), annotation(node.invisibleAnnotations, Mixin.class).values);
		// @Inject is visible at run time, so plain reflection reads it.
		Inject inject = mixin.getDeclaredMethod("customoregen$latitudeDeepDarkLock", Climate.TargetPoint.class, CallbackInfoReturnable.class).getAnnotation(Inject.class);
		// The target is given as name plus descriptor: getNoiseBiome taking a Climate.TargetPoint
		// and returning a Holder.
		assertEquals(List.of("getNoiseBiome(Lnet/minecraft/world/level/biome/Climate$TargetPoint;)Lnet/minecraft/core/Holder;"), List.of(inject.method()));
		// Cancellable is needed for the handler to replace the return value.
		assertTrue(inject.cancellable());
		// required makes a mixin that fails to apply an error instead of a skipped one.
		assertTrue(config.get("required").getAsBoolean());
	}
}
