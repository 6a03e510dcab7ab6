// Example host, not part of the mod: plays the game's part for single player. It loads the mod through the
// stand-in loader on the client side (with the integrated server), which makes the world and one player and
// starts the server, then runs each line read from standard input as a command typed by that player
// (for example "/chant ignis"). The player's chat replies are printed as they come. End of input stops it.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraftforge.fml.common.StandInLoader;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.main.MainRegistry;

public class SinglePlayerExample {

    public static void main(String[] args) throws Exception {
        // The loader builds the world, the player and the integrated server before any input is
        // read.
        StandInLoader game = StandInLoader.load(MainRegistry.class, Side.CLIENT);
        // UTF-8 is set explicitly, so commands with non-ASCII text read the same whatever the
        // platform's default charset is.
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // readLine returns null at end of input, which ends the loop and main.
        while ((line = in.readLine()) != null) {
            // Blank lines are skipped. Trimming keeps surrounding spaces out of the command text.
            if (!line.trim().isEmpty()) {
                game.server().runCommand(game.player(), line.trim());
            }
        }
    }
}
