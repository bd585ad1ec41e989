/** Stands in for Fabric Loader's mixin service: classes and bytes from the system class loader, side CLIENT. */
package net.fabricmc.loader.standin;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.ReEntranceLock;

public class Service implements IMixinService, IClassProvider, IClassBytecodeProvider {
    static IMixinTransformerFactory factory;
    final ReEntranceLock lock = new ReEntranceLock(1);

    public String getName() { return "Standin"; }
    public boolean isValid() { return true; }
    public void prepare() {}
    public Phase getInitialPhase() { return Phase.PREINIT; }
    public void offer(IMixinInternal i) { if (i instanceof IMixinTransformerFactory f) factory = f; }
    public void init() {}
    public void beginPhase() {}
    public void checkEnv(Object o) {}
    public ReEntranceLock getReEntranceLock() { return lock; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public Collection<IContainerHandle> getMixinContainers() { return List.of(); }
    public InputStream getResourceAsStream(String n) { return ClassLoader.getSystemResourceAsStream(n); }
    // One JVM holds server and client, as in singleplayer, so the configs' client mixins apply too.
    public String getSideName() { return "CLIENT"; }
    public CompatibilityLevel getMinCompatibilityLevel() { return null; }
    public CompatibilityLevel getMaxCompatibilityLevel() { return null; }
    // To stderr: stdout written before surefire's fork starts corrupts its channel.
    public ILogger getLogger(String n) { return new LoggerAdapterJava(n); }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String n) throws ClassNotFoundException { return findClass(n, true); }
    public Class<?> findClass(String n, boolean init) throws ClassNotFoundException {
        // Loads through the system class loader, where Fabric Loader's service uses its own Knot
        // class loader.
        return Class.forName(n, init, ClassLoader.getSystemClassLoader());
    }
    public Class<?> findAgentClass(String n, boolean init) throws ClassNotFoundException { return findClass(n, init); }

    public ClassNode getClassNode(String n) throws IOException { return getClassNode(n, true, 0); }
    public ClassNode getClassNode(String n, boolean run) throws IOException { return getClassNode(n, run, 0); }
    /**
     * The run flag is ignored, so the bytes always come raw from the class path; Fabric Loader's
     * service applies its other transformers when it is true.
     */
    public ClassNode getClassNode(String n, boolean run, int flags) throws IOException {
        try (InputStream in = getResourceAsStream(n.replace('.', '/') + ".class")) {
            if (in == null) throw new FileNotFoundException(n);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }
}
