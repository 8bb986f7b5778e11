// Stand-in for Forge's launcher: applies the mixins.
package launch;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class HostClassLoader extends ClassLoader {
    private IMixinTransformer transformer;

    public HostClassLoader(ClassLoader parent) { super(parent); }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("(net\\.minecraft|com\\.mojang|software\\.bernie|org\\.evsazo).*")) return super.loadClass(name, resolve);
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            if (transformer == null) {
                MixinBootstrap.init();
                // Only this mod's mixin config is added and the side is fixed to client; Forge's
                // launcher gathers every mod's configs and takes the side from the running
                // distribution.
                Mixins.addConfiguration("yawning_neko_api.mixins.json");
                MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, Phase.DEFAULT);
                transformer = Service.factory.createTransformer();
            }
            byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException | ReflectiveOperationException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
        static IMixinTransformerFactory factory;
        static final Map<IPropertyKey, Object> properties = new HashMap<>();

        record Key(String name) implements IPropertyKey {}

        @Override
        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory transformerFactory) factory = transformerFactory;
            super.offer(internal);
        }

        public String getName() { return "HostClassLoader"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return this; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        public URL[] getClassPath() { return new URL[0]; }
        public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
        public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
        public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, getSystemClassLoader()); }
        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
        public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
            ClassNode node = new ClassNode();
            new ClassReader(name).accept(node, flags);
            return node;
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        @SuppressWarnings("unchecked")
        public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
        public String getPropertyString(IPropertyKey key, String fallback) { return getProperty(key, fallback); }
    }
}
