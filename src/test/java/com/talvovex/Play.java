package com.talvovex;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the game from typed commands, one a line, read from the file named by the
 * system property "play" (or given inline, separated by ';'), and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() throws Exception {
        // With no property set, the script is the single command show.
        String script = System.getProperty("play", "show");
        // A value naming an existing file is read as lines; anything else is split on ';', so a
        // mistyped path runs as a command.
        List<String> commands = new File(script).isFile()
                ? Files.readAllLines(new File(script).toPath()) : Arrays.asList(script.split(";"));
        GameDriver game = new GameDriver();
        for (String command : commands) {
            if (command.isBlank()) continue;
            System.out.println("> " + command.trim());
            for (String line : game.run(command)) System.out.println(line);
        }
    }
}
