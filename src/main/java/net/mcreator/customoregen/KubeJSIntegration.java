/*
 * On mod common setup, writes a KubeJS startup script into kubejs/startup_scripts under the
 * working directory that removes the vanilla coal, copper, iron, gold, redstone, emerald, diamond
 * and lapis ores and their deepslate variants from world generation. onCommonSetup finds or
 * creates the folder and returns early if the script is already there. Otherwise it passes the
 * file path to createKubeJSScript, which writes the content. A static flag limits the work to one
 * run per JVM, and failures are logged rather than thrown, so mod setup continues.
 */
package net.mcreator.customoregen;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Automatically creates a KubeJS script to remove Minecraft vanilla ores.
 */
@EventBusSubscriber(modid = "custom_ore_gen", bus = EventBusSubscriber.Bus.MOD)
public class KubeJSIntegration {

    /**
     * Only a file with this exact name stops a new one being written, so renaming it leaves any
     * old copy in place beside the new one.
     */
    private static final String SCRIPT_FILE_NAME = "custom_ore_gen_remove_vanilla_ores.js";
    private static boolean hasCreatedScript = false;

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        if (hasCreatedScript) {
            return;
        }
        // The flag is set before any file work, so a failed attempt is not retried until the game
        // is launched again.
        hasCreatedScript = true;

        CustomOreGenMod.LOGGER.info("============================================");
        CustomOreGenMod.LOGGER.info("Custom Ore Gen: FMLCommonSetupEvent FIRED!");
        CustomOreGenMod.LOGGER.info("============================================");

        // Use relative path (the game's working directory)
        File gameDir = new File(".");
        CustomOreGenMod.LOGGER.info("Custom Ore Gen: Game directory: " + gameDir.getAbsolutePath());

        // Check/create the main KubeJS startup_scripts folder
        File kubeJsDir = new File(gameDir, "kubejs/startup_scripts");
        CustomOreGenMod.LOGGER.info("Custom Ore Gen: Target KubeJS directory: " + kubeJsDir.getAbsolutePath());
        CustomOreGenMod.LOGGER.info("Custom Ore Gen: Directory exists? " + kubeJsDir.exists());

        if (!kubeJsDir.exists()) {
            CustomOreGenMod.LOGGER.info("Custom Ore Gen: Directory does not exist, creating...");
            // mkdirs also creates a missing parent kubejs folder. A false result ends the method
            // with no script written.
            boolean created = kubeJsDir.mkdirs();
            CustomOreGenMod.LOGGER.info("Custom Ore Gen: mkdirs() returned: " + created);
            if (!created) {
                CustomOreGenMod.LOGGER.error("Custom Ore Gen: FAILED to create KubeJS directory!");
                return;
            }
            CustomOreGenMod.LOGGER.info("Custom Ore Gen: Successfully created directory");
        }

        // Check if our script exists
        File scriptFile = new File(kubeJsDir, SCRIPT_FILE_NAME);
        CustomOreGenMod.LOGGER.info("Custom Ore Gen: Script file path: " + scriptFile.getAbsolutePath());
        CustomOreGenMod.LOGGER.info("Custom Ore Gen: Script file exists? " + scriptFile.exists());

        // Create only if missing; an existing script is left untouched
        if (scriptFile.exists()) {
            CustomOreGenMod.LOGGER.info("Custom Ore Gen: Script already exists, skipping creation");
            return;
        }

        CustomOreGenMod.LOGGER.info("Custom Ore Gen: Script does not exist, creating now...");

        try {
            createKubeJSScript(scriptFile.toPath());
            CustomOreGenMod.LOGGER.info("Custom Ore Gen: Script creation completed successfully!");
            CustomOreGenMod.LOGGER.info("Custom Ore Gen: File exists after creation? " + scriptFile.exists());
            CustomOreGenMod.LOGGER.info("Custom Ore Gen: File size: " + scriptFile.length() + " bytes");
        } catch (IOException e) {
            // The exception is swallowed here, so setup goes on without the script. The file is
            // still absent, so the next launch tries to write it again.
            CustomOreGenMod.LOGGER.error("Custom Ore Gen: FAILED to create KubeJS script!", e);
            e.printStackTrace();
        }

        CustomOreGenMod.LOGGER.info("============================================");
        CustomOreGenMod.LOGGER.info("Custom Ore Gen: Script creation process finished");
        CustomOreGenMod.LOGGER.info("============================================");
    }

    private static void createKubeJSScript(Path scriptPath) throws IOException {
        // The first line is a KubeJS priority header. The remove handler passes the listed block
        // ids to removeOres as the blocks whose ore features are removed.
        String scriptContent = "// priority: 0\n" +
            "\n" +
            "WorldgenEvents.remove(event => {\n" +
            "    var minecraftOreList = [\n" +
            "        'minecraft:coal_ore',\n" +
            "        'minecraft:deepslate_coal_ore',\n" +
            "        'minecraft:copper_ore',\n" +
            "        'minecraft:deepslate_copper_ore',\n" +
            "        'minecraft:iron_ore',\n" +
            "        'minecraft:deepslate_iron_ore',\n" +
            "        'minecraft:gold_ore',\n" +
            "        'minecraft:deepslate_gold_ore',\n" +
            "        'minecraft:redstone_ore',\n" +
            "        'minecraft:deepslate_redstone_ore',\n" +
            "        'minecraft:emerald_ore',\n" +
            "        'minecraft:deepslate_emerald_ore',\n" +
            "        'minecraft:diamond_ore',\n" +
            "        'minecraft:deepslate_diamond_ore',\n" +
            "        'minecraft:lapis_ore',\n" +
            "        'minecraft:deepslate_lapis_ore'\n" +
            "    ];\n" +
            "\n" +
            "    event.removeOres(props => {\n" +
            "        props.blocks = minecraftOreList\n" +
            "    });\n" +
            "});\n";

        // CREATE_NEW throws if the file appears between the exists check and this write, so an
        // existing script is never overwritten. writeString encodes the text as UTF-8.
        Files.writeString(scriptPath, scriptContent, StandardOpenOption.CREATE_NEW);
        CustomOreGenMod.LOGGER.info("Custom Ore Gen: Files.writeString() completed");
    }
}
