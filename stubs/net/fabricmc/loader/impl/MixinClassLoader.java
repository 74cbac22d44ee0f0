// Stand-in for Fabric Loader's class loading: defines the game's and the mod's classes, mixins applied by SpongePowered Mixin.
package net.fabricmc.loader.impl;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/** The system class loader (-Djava.system.class.loader); classes outside OWN go to the parent. */
public class MixinClassLoader extends ClassLoader {
	/**
	 * Classes outside these prefixes come from the parent loader without Mixin, so a mixin aimed
	 * at one is not applied; Fabric Loader's Knot loader transforms the game's and mods' classes
	 * whatever their package.
	 */
	private static final List<String> OWN = List.of("net.minecraft.", "net.fabricmc.fabric.", "net.fabricmc.api.", "com.terraformersmc.", "net.solvabex.");
	private IMixinTransformer transformer;

	public MixinClassLoader(ClassLoader parent) { super(parent); }

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (OWN.stream().noneMatch(name::startsWith)) return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			byte[] bytes = readClass(name);
			if (bytes == null) throw new ClassNotFoundException(name);
			bytes = transformer().transformClassBytes(name, name, bytes);
			return defineClass(name, bytes, 0, bytes.length);
		}
	}

	static byte[] readClass(String name) {
		try (InputStream in = getSystemClassLoader().getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	/** Mixin starts on our first class; left in PREINIT, it applies nothing. */
	private synchronized IMixinTransformer transformer() {
		if (transformer == null) {
			System.setProperty("mixin.service", Service.class.getName());
			MixinBootstrap.init();
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			net.fabricmc.loader.api.FabricLoader.getInstance().getMixinConfigs().forEach(Mixins::addConfiguration);
			Service.phaseConsumer.accept(Phase.DEFAULT);
			transformer = ((Service) MixinService.getService()).createTransformer();
		}
		return transformer;
	}

	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
		private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
		static IConsumer<Phase> phaseConsumer;

		record Key(String name) implements IPropertyKey {}

		IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }

		@Override public void wire(Phase phase, IConsumer<Phase> phaseConsumer) { super.wire(phase, phaseConsumer); Service.phaseConsumer = phaseConsumer; }
		/**
		 * Mixin logs to the console here, not into Fabric Loader's own log.
		 */
		@Override protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
		public String getName() { return "Fabric Loader stand-in"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return this; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
		public URL[] getClassPath() { return new URL[0]; }
		public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
		public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, ClassLoader.getSystemClassLoader()); }
		public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
		public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }
		/**
		 * runTransformers is ignored, and the node is always read from the class file as stored;
		 * Fabric Loader's service returns its pre-mixin transformed bytes when the flag is set.
		 */
		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
			byte[] bytes = readClass(name.replace('/', '.'));
			if (bytes == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(bytes).accept(node, readerFlags);
			return node;
		}
		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		@SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
		public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(key), defaultValue); }
	}
}
