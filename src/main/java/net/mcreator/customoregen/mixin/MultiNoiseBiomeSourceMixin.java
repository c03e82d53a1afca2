/*
 * Mixin on the multi-noise biome source that post-processes each biome lookup. After vanilla picks
 * a biome for a climate target point, a Deep Dark result at a temperature above -0.3 is replaced
 * by the nearest other biome in the source's own parameter list. resolveParamList supplies that
 * list, and computeFitness scores each candidate so the handler keeps the lowest score.
 */
package net.mcreator.customoregen.mixin;

import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Restricts the Deep Dark to cold regions: when the noise sampler returns
 * Deep Dark at a temperature above -0.3, the closest non-Deep-Dark biome from
 * the same parameter list is returned instead.
 */
@Mixin(MultiNoiseBiomeSource.class)
public abstract class MultiNoiseBiomeSourceMixin {

    /**
     * Shadowed private parameters field. The left side is an inline parameter list; the right side
     * is a holder of a preset list, whose value can only be read once bound.
     */
    @Shadow @Final private Either<Climate.ParameterList<Holder<Biome>>, Holder<MultiNoiseBiomeSourceParameterList>> parameters;

    /**
     * Injected at RETURN so the vanilla biome is already chosen and readable from cir. cancellable
     * is required, because setReturnValue on a non-cancellable callback throws.
     */
    @Inject(method = "getNoiseBiome(Lnet/minecraft/world/level/biome/Climate$TargetPoint;)Lnet/minecraft/core/Holder;",
        at = @At("RETURN"),
        cancellable = true
    )
    private void customoregen$latitudeDeepDarkLock(Climate.TargetPoint target, CallbackInfoReturnable<Holder<Biome>> cir) {
        Holder<Biome> original = cir.getReturnValue();
        if (original == null)
            return;

        // Keys are compared by reference against the Deep Dark key. A holder without a key maps to
        // null and leaves the result untouched.
        if (original.unwrapKey().orElse(null) != Biomes.DEEP_DARK)
            return;

        // Deep Dark stays where the climate is cold enough
        float temperature = Climate.unquantizeCoord(target.temperature());
        // Target coordinates are quantized longs, so they are unquantized first. A quantized -2500
        // becomes -0.25, which is above -0.3 and leads to replacement.
        if (temperature <= -0.3f)
            return;

        Climate.ParameterList<Holder<Biome>> paramList = resolveParamList();
        if (paramList == null)
            return;

        Holder<Biome> best = null;
        // Starting at Long.MAX_VALUE lets the first non-Deep-Dark entry win. The strict comparison
        // below keeps the earlier entry on ties.
        long bestFitness = Long.MAX_VALUE;
        for (Pair<Climate.ParameterPoint, Holder<Biome>> entry : paramList.values()) {
            if (entry.getSecond().unwrapKey().orElse(null) == Biomes.DEEP_DARK)
                continue;

            long fitness = computeFitness(entry.getFirst(), target);
            if (fitness < bestFitness) {
                bestFitness = fitness;
                best = entry.getSecond();
            }
        }

        // best stays null only when every entry is Deep Dark, and then the vanilla result is kept.
        if (best != null)
            cir.setReturnValue(best);
    }

    // Sum of squared per-axis distances over the six climate axes, plus the ParameterPoint offset.
    private static long computeFitness(Climate.ParameterPoint params, Climate.TargetPoint target) {
        // distance is zero when the target lies inside the parameter's range, so a point inside
        // all six ranges scores just its offset.
        long temperature = params.temperature().distance(target.temperature());
        long humidity = params.humidity().distance(target.humidity());
        long continentalness = params.continentalness().distance(target.continentalness());
        long erosion = params.erosion().distance(target.erosion());
        long depth = params.depth().distance(target.depth());
        long weirdness = params.weirdness().distance(target.weirdness());
        return params.offset() + temperature * temperature + humidity * humidity + continentalness * continentalness + erosion * erosion + depth * depth + weirdness * weirdness;
    }

    private Climate.ParameterList<Holder<Biome>> resolveParamList() {
        Optional<Climate.ParameterList<Holder<Biome>>> left = this.parameters.left();
        if (left.isPresent())
            return left.get();

        Optional<Holder<MultiNoiseBiomeSourceParameterList>> right = this.parameters.right();
        if (right.isPresent() && right.get().isBound())
            return right.get().value().parameters();

        // An unbound preset holder gives null, which makes the handler keep the vanilla biome.
        return null;
    }

}
