// Stand-in for Minecraft's ResourceManager, over pack folders laid out as <root>/<data|assets>/<namespace>/<path>.
package net.minecraft;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;

public interface class_3300 {
    Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate);

    // Later roots override earlier ones, as later data packs do.
    static class_3300 of(class_3264 type, List<Path> roots) {
        return (startingPath, predicate) -> {
            Map<class_2960, class_3298> found = new TreeMap<>(Comparator.comparing(class_2960::toString));
            for (Path root : roots) {
                Path dir = root.resolve(type.method_14413());
                if (Files.isDirectory(dir)) try (Stream<Path> files = Files.walk(dir)) {
                    // Only the second path segment is compared with startingPath, so a starting
                    // path containing a slash matches nothing here, while the game's manager
                    // accepts nested starting paths.
                    files.filter(Files::isRegularFile).map(dir::relativize).filter(p -> p.getNameCount() > 2 && p.getName(1).toString().equals(startingPath)).forEach(p -> {
                        class_2960 id = class_2960.method_60655(p.getName(0).toString(), p.subpath(1, p.getNameCount()).toString().replace('\\', '/'));
                        if (predicate.test(id)) found.put(id, new class_3298(dir.resolve(p)));
                    });
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return found;
        };
    }

    // The class path's resource folders, as the game loads its mods' own packs.
    static List<Path> classPathRoots() {
        List<Path> roots = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources(""))) if (url.getProtocol().equals("file")) roots.add(Path.of(url.toURI()));
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return roots;
    }
}
