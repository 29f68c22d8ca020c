package com.weldeto;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

// The story phase: a number in a file in the working directory.
public class HorrorGameplayHandler {
    private static final Path PHASE_FILE = Path.of("weldeto_phase.txt");

    public static int getCurrentPhaseFromFile() {
        try {
            return Files.exists(PHASE_FILE) ? Integer.parseInt(Files.readString(PHASE_FILE).trim()) : 0;
        } catch (IOException e) {
            return 0;
        }
    }
}
