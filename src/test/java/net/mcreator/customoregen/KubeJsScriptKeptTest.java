package net.mcreator.customoregen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** In its own JVM: a game directory that already holds the script keeps it as it was. */
class KubeJsScriptKeptTest {
	@Test
	void anExistingScriptIsLeftAlone() throws IOException {
		// Written before Game.get() starts the game, since startup is when the script is written
		// if absent.
		Path script = Path.of("kubejs/startup_scripts/custom_ore_gen_remove_vanilla_ores.js");
		Files.createDirectories(script.getParent());
		Files.writeString(script, "// edited by the player\n");
		Game.get();
		// Startup must not overwrite a script the player already has.
		assertEquals("// edited by the player\n", Files.readString(script));
	}
}
