package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The stand-in host (not the game, which cannot be had here): plays the loader's and the game's
 * part for the mod found on the class path, with the working directory as the game directory.
 * Registries are static, so it starts once per JVM.
 */
public final class StandInGame {
	private static final ClassLoader LOADER = StandInGame.class.getClassLoader();
	private static StandInGame started;
	public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
	public final ServerLevel level = new ServerLevel();
	public final Level clientLevel = new Level(true);
	/** The lines sent to the server console. */
	public final List<Component> console = new ArrayList<>();
	private final ModContainer container;
	private final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabs = new LinkedHashMap<>();
	private final List<IGlobalLootModifier> lootModifiers = new ArrayList<>();
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final RandomSource random = RandomSource.create(System.nanoTime());

	/** Loads the mod, its configs and the data, as the loader and a starting server do. */
	public static synchronized StandInGame start() {
		if (started != null)
			throw new IllegalStateException("The stand-in game starts once per JVM");
		try {
			started = new StandInGame();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return started;
	}

	private StandInGame() throws IOException, ReflectiveOperationException {
		// the game's own entries first
		List.of(Blocks.STONE, Items.DIAMOND, Enchantments.FORTUNE, Biomes.PLAINS, SoundEvents.ARMOR_EQUIP_DIAMOND,
				CreativeModeTabs.INGREDIENTS, PlacementModifierType.COUNT);

		// 1. the mod named by META-INF/neoforge.mods.toml, and its bus subscribers
		URL modsToml = LOADER.getResource("META-INF/neoforge.mods.toml");
		String modId;
		try (Reader reader = new InputStreamReader(modsToml.openStream())) {
			List<Config> mods = new TomlParser().parse(reader).get("mods");
			modId = mods.get(0).get("modId");
		}
		container = new ModContainer(modId);
		Class<?> modClass = null;
		List<Class<?>> subscribers = new ArrayList<>();
		Path root = root(modsToml, 2);
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
				Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, LOADER);
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					modClass = type;
				if (type.isAnnotationPresent(EventBusSubscriber.class))
					subscribers.add(type);
			}
		}
		Constructor<?> constructor = modClass.getConstructors()[0];
		Object[] arguments = new Object[constructor.getParameterCount()];
		for (int i = 0; i < arguments.length; i++)
			arguments[i] = constructor.getParameterTypes()[i] == IEventBus.class ? modBus : container;
		constructor.newInstance(arguments);
		for (Class<?> subscriber : subscribers)
			(subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);

		// 2. one RegisterEvent a registry
		for (ResourceKey<? extends Registry<?>> key : List.of(Registries.ARMOR_MATERIAL, Registries.BLOCK, Registries.ITEM,
				Registries.CREATIVE_MODE_TAB, Registries.DENSITY_FUNCTION_TYPE, Registries.PLACEMENT_MODIFIER_TYPE,
				NeoForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS))
			modBus.post(new RegisterEvent(key));

		// 3. the configs; 4. common setup
		reloadConfig();
		modBus.post(new FMLCommonSetupEvent());

		// 5. the creative tabs
		for (Holder.Reference<CreativeModeTab> tab : Registry.of(Registries.CREATIVE_MODE_TAB).holders()) {
			List<ItemStack> items = tab.value().buildContents(new CreativeModeTab.ItemDisplayParameters(false));
			modBus.post(new BuildCreativeModeTabContentsEvent(tab.key(), items));
			tabs.put(tab.key(), items);
		}
		Map<String, String> lines = new HashMap<>();
		files("assets", "lang").forEach((file, json) -> {
			if (file.getPath().equals("en_us"))
				json.getAsJsonObject().entrySet().forEach(line -> lines.put(line.getKey(), line.getValue().getAsString()));
		});
		// Only en_us is read, whatever language the game has chosen.
		Language.inject(lines);

		// 6. server start: the data, then the commands
		readData(Registry.of(Registries.CONFIGURED_FEATURE), ConfiguredFeature.DIRECT_CODEC);
		readData(Registry.of(Registries.PLACED_FEATURE), PlacedFeature.DIRECT_CODEC);
		readData(Registry.of(NeoForgeRegistries.Keys.BIOME_MODIFIERS), BiomeModifier.DIRECT_CODEC);
		// Each list is appended whatever its replace flag says; NeoForge lets a list with replace
		// set drop the lists read before it.
		for (URL list : Collections.list(LOADER.getResources("data/neoforge/loot_modifiers/global_loot_modifiers.json")))
			for (JsonElement entry : read(list).getAsJsonObject().getAsJsonArray("entries")) {
				ResourceLocation id = ResourceLocation.parse(entry.getAsString());
				URL file = LOADER.getResource("data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json");
				lootModifiers.add(IGlobalLootModifier.DIRECT_CODEC.decode(read(file)));
			}
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	/** Reads each config file again, as the game does when one changes. */
	public void reloadConfig() {
		for (ModConfig config : container.getConfigs())
			config.getSpec().load(configFile(config));
	}

	public Path configFile(ModConfig config) {
		return Path.of("config", config.getFileName()).toAbsolutePath();
	}

	public List<ModConfig> configs() {
		return container.getConfigs();
	}

	public List<ItemStack> tabContents(ResourceKey<CreativeModeTab> tab) {
		return tabs.get(tab);
	}

	/** A player of the server level at a position, with an op level. */
	public Player player(double x, double y, double z, int opLevel) {
		return new Player(level, x, y, z, opLevel);
	}

	/** Runs a typed command line as the player; its lines go to the player's chat. */
	public int command(Player player, String line) {
		return execute(new CommandSourceStack(player, player.getPermissionLevel(), message -> player.displayClientMessage(message, false)), line);
	}

	/** Runs a typed command line from the server console. */
	public int consoleCommand(String line) {
		return execute(new CommandSourceStack(null, 4, message -> {
			System.out.println("  console> " + message);
			console.add(message);
		}), line);
	}

	private int execute(CommandSourceStack source, String line) {
		try {
			return dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getMessage()));
			return 0;
		}
	}

	/** The player uses the item in the main hand, on the server or on the client side. */
	public InteractionResultHolder<ItemStack> useItem(Player player, boolean clientSide) {
		return player.getMainHandItem().getItem().use(clientSide ? clientLevel : level, player, InteractionHand.MAIN_HAND);
	}

	/** The damage of the player's hit on a mob: 1 for the hand, plus what the item in the main hand adds. */
	public double attack(Player player) {
		ItemStack held = player.getMainHandItem();
		return 1 + (held.isEmpty() ? 0 : held.getItem().getDefaultAttributeModifiers(held).attackDamage());
	}

	public record Broken(List<ItemStack> drops, List<Entity> entities) {
	}

	/**
	 * Breaks a block as the game does: a player gets drops only with a correct tool where the block
	 * needs one; then the block's loot table, each global loot modifier, and BlockDropsEvent on the
	 * game bus. No player (null) is a block broken by no entity, with no tool.
	 */
	public Broken breakBlock(Player player, Block block, BlockPos pos) {
		BlockState state = block.defaultBlockState();
		ItemStack tool = player == null ? ItemStack.EMPTY : player.getMainHandItem();
		int entities = level.entities.size();
		List<ItemStack> drops = new ArrayList<>();
		if (player == null || !state.requiresCorrectToolForDrops() || tool.isCorrectToolForDrops(state)) {
			Map<LootContextParam<?>, Object> params = new HashMap<>();
			params.put(LootContextParams.BLOCK_STATE, state);
			params.put(LootContextParams.TOOL, tool);
			if (player != null)
				params.put(LootContextParams.THIS_ENTITY, player);
			LootContext context = new LootContext(level, random, params);
			ObjectArrayList<ItemStack> loot = lootTable(block).getRandomItems(context);
			for (IGlobalLootModifier modifier : lootModifiers)
				loot = modifier.apply(loot, context);
			drops.addAll(loot);
			NeoForge.EVENT_BUS.post(new BlockDropsEvent(level, pos, state, player));
		}
		return new Broken(drops, List.copyOf(level.entities.subList(entities, level.entities.size())));
	}

	private static LootTable lootTable(Block block) {
		ResourceLocation id = Registry.of(Registries.BLOCK).getKey(block);
		URL file = LOADER.getResource("data/" + id.getNamespace() + "/loot_table/blocks/" + id.getPath() + ".json");
		return file == null ? LootTable.EMPTY : LootTable.DIRECT_CODEC.decode(read(file));
	}

	/**
	 * Decorates the chunk holding the position in a biome: the features the biome modifiers add to
	 * that biome, step by step, each placement run from the chunk's corner, and the ore block each
	 * feature would put at each position it is placed at (deepslate below Y 0, stone up to Y 319).
	 */
	public Map<Block, Integer> decorate(ResourceKey<Biome> biome, BlockPos pos) {
		Holder<Biome> holder = Registry.of(Registries.BIOME).getOrThrow(biome);
		ModifiableBiomeInfo.BiomeInfo.Builder builder = new ModifiableBiomeInfo.BiomeInfo.Builder();
		for (BiomeModifier.Phase phase : BiomeModifier.Phase.values())
			for (Holder.Reference<BiomeModifier> modifier : Registry.of(NeoForgeRegistries.Keys.BIOME_MODIFIERS).holders())
				modifier.value().modify(holder, phase, builder);
		BlockPos corner = new BlockPos(pos.getX() & ~15, 0, pos.getZ() & ~15);
		// One random, seeded from the corner's hash, runs through every feature; the game reseeds
		// for each feature from the world seed, the chunk and the step.
		RandomSource chunkRandom = RandomSource.create(corner.hashCode());
		Map<Block, Integer> placed = new LinkedHashMap<>();
		for (GenerationStep.Decoration step : GenerationStep.Decoration.values())
			for (Holder<PlacedFeature> feature : builder.getGenerationSettings().getFeatures(step))
				feature.value().getPositions(new PlacementContext(), chunkRandom, corner).forEach(at -> {
					if (at.getY() < -64 || at.getY() > 319)
						return;
					// The game places by the block actually found; here anything below Y 0 counts
					// as deepslate and the rest as stone.
					Block ore = feature.value().feature().value().place((at.getY() < 0 ? Blocks.DEEPSLATE : Blocks.STONE).defaultBlockState());
					if (ore != null)
						placed.merge(ore, 1, Integer::sum);
				});
		return placed;
	}

	/** A density function decoded from JSON through its registered type. */
	public DensityFunction densityFunction(String json) {
		return DensityFunction.DIRECT_CODEC.decode(JsonParser.parseString(json));
	}

	private static <T> void readData(Registry<T> registry, Codec<T> codec) throws IOException {
		files("data", registry.folder()).forEach((id, json) -> registry.register(id, codec.decode(json)));
	}

	/** Every &lt;root&gt;/&lt;namespace&gt;/&lt;folder&gt;/**.json on the class path, by id. */
	private static Map<ResourceLocation, JsonElement> files(String rootName, String folder) throws IOException {
		Map<ResourceLocation, JsonElement> files = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
		for (URL url : Collections.list(LOADER.getResources(rootName))) {
			Path root = root(url, 0);
			try (Stream<Path> namespaces = Files.list(root)) {
				for (Path namespace : namespaces.toList()) {
					Path dir = namespace.resolve(folder);
					if (!Files.isDirectory(dir))
						continue;
					try (Stream<Path> walk = Files.walk(dir)) {
						for (Path file : walk.filter(f -> f.toString().endsWith(".json")).toList()) {
							String path = dir.relativize(file).toString().replace('\\', '/');
							files.put(ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString().replace("/", ""),
									path.substring(0, path.length() - ".json".length())), read(file.toUri().toURL()));
						}
					}
				}
			}
		}
		return files;
	}

	/** The folder a class path resource stands in, so many levels up; a jar is opened as a file system. */
	private static Path root(URL resource, int levelsUp) throws IOException {
		try {
			URI uri = resource.toURI();
			if (uri.getScheme().equals("jar")) {
				try {
					FileSystems.newFileSystem(uri, Map.of());
				} catch (FileSystemAlreadyExistsException e) {
					// opened before
				}
			}
			Path path = Path.of(uri);
			for (int i = 0; i < levelsUp; i++)
				path = path.getParent();
			return path;
		} catch (java.net.URISyntaxException e) {
			throw new IOException(e);
		}
	}

	private static JsonElement read(URL url) {
		try (Reader reader = new InputStreamReader(url.openStream())) {
			return JsonParser.parseReader(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
