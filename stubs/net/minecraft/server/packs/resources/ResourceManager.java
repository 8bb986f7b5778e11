// Stand-in for Minecraft's ResourceManager, over pack folders.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    private final Path[] packs;

    public ResourceManager(Path... packs) { this.packs = packs; }

    public Map<ResourceLocation, Resource> m_214159_(String path, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> found = new TreeMap<>(Comparator.comparing(ResourceLocation::toString));
        for (Path pack : packs) {
            Path data = pack.resolve("data");
            // Reads folder packs only; Minecraft also reads zipped packs.
            if (!Files.isDirectory(data)) continue;
            try (Stream<Path> files = Files.walk(data)) {
                files.filter(Files::isRegularFile).forEach(file -> {
                    ResourceLocation id = ResourceLocation.m_135820_(data.relativize(file).toString().replaceFirst("/", ":"));
                    if (id != null && id.m_135815_().startsWith(path + "/") && filter.test(id)) found.put(id, new Resource(file));
                });
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }
}
