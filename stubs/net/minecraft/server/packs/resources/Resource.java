// Stand-in for Minecraft's Resource: a data-pack file.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.nio.file.*;

public record Resource(Path file) {
    public InputStream m_215507_() throws IOException { return Files.newInputStream(file); }
}
