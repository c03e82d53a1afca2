package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stand-in for the game's ConfiguredFeature, for the one feature the mod's data uses,
 * minecraft:ore: its targets, each a block tag it replaces and the ore block it puts there.
 */
public record ConfiguredFeature(List<Target> targets) {
	public static final Codec<ConfiguredFeature> DIRECT_CODEC = json -> {
		JsonObject object = json.getAsJsonObject();
		if (!ResourceLocation.parse(object.get("type").getAsString()).equals(ResourceLocation.parse("ore")))
			throw new IllegalArgumentException("The stand-in knows only minecraft:ore features: " + object.get("type"));
		List<Target> targets = new ArrayList<>();
		// Size and discard_chance_on_air_exposure are ignored here, as are state properties past
		// Name; the game uses them to shape the vein.
		for (JsonElement element : object.getAsJsonObject("config").getAsJsonArray("targets")) {
			JsonObject rule = element.getAsJsonObject().getAsJsonObject("target");
			if (!ResourceLocation.parse(rule.get("predicate_type").getAsString()).equals(ResourceLocation.parse("tag_match")))
				throw new IllegalArgumentException("The stand-in knows only tag_match targets: " + rule);
			String state = element.getAsJsonObject().getAsJsonObject("state").get("Name").getAsString();
			targets.add(new Target(TagKey.create(Registries.BLOCK, ResourceLocation.parse(rule.get("tag").getAsString())),
					Registry.of(Registries.BLOCK).holder(ResourceLocation.parse(state))));
		}
		return new ConfiguredFeature(targets);
	};

	/** The ore block this feature puts where the given block stands, or null when no target matches. */
	public Block place(BlockState existing) {
		for (Target target : targets)
			if (existing.is(target.replaces()))
				return target.state().value();
		return null;
	}

	public record Target(TagKey<Block> replaces, Holder<Block> state) {
	}
}
