// Stand-in for Minecraft's Resource: one file of a pack.
package net.minecraft;

import java.io.*;
import java.nio.file.*;

public class class_3298 {
    private final Path file;

    public class_3298(Path file) { this.file = file; }
    public InputStream method_14482() throws IOException { return Files.newInputStream(file); }
}
