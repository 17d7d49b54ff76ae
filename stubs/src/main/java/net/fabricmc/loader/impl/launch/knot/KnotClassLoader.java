// Stand-in for Fabric Loader's Knot: the system class loader, applying the mods' mixins.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Collections;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class KnotClassLoader extends ClassLoader {
	private IMixinTransformer transformer;

	public KnotClassLoader(ClassLoader parent) {
		super(parent);
	}

	// the game and the mods: the class folders; the parent loads the rest
	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		URL url = name.startsWith("net.fabricmc.") ? null : getParent().getResource(name.replace('.', '/') + ".class");
		// Classes inside jars get no mixins here; Fabric Loader's Knot also transforms classes
		// from game and mod jars.
		if (url == null || !url.getProtocol().equals("file")) {
			return super.loadClass(name, resolve);
		}

		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded == null) {
				try (InputStream in = url.openStream()) {
					byte[] bytes = transformer().transformClassBytes(name, name, in.readAllBytes());
					loaded = defineClass(name, bytes, 0, bytes.length);
				} catch (Exception e) {
					throw new ClassNotFoundException(name, e);
				}
			}

			return loaded;
		}
	}

	private synchronized IMixinTransformer transformer() throws Exception {
		if (transformer == null) {
			MixinBootstrap.init();
			for (URL mod : Collections.list(getParent().getResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(mod.openStream())) {
					JsonArray mixins = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("mixins");
					if (mixins != null) {
						// Each entry is read as a string, but fabric.mod.json also allows objects
						// with config and environment keys, which Fabric Loader accepts.
						mixins.forEach(config -> Mixins.addConfiguration(config.getAsString()));
					}
				}
			}

			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, Phase.DEFAULT);
			transformer = ((MixinServiceKnot) MixinService.getService()).createTransformer();
		}

		return transformer;
	}
}
