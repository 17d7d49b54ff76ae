// Minecraft stand-in: TagKey, read from data/<ns>/tags/<registry>/<path>.json.
package net.minecraft;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;

public record class_6862<T>(class_5321<T> registry, class_2960 location) {
	public static <T> class_6862<T> method_40092(class_5321<T> registry, class_2960 location) {
		return new class_6862<>(registry, location);
	}

	boolean contains(class_2960 id) {
		InputStream in = class_6862.class.getClassLoader().getResourceAsStream("data/" + location.namespace() + "/tags/" + registry.location().path() + "/" + location.path() + ".json");
		// Unlike Minecraft tags, #tag references and object entries never match here.
		return in != null && JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values").contains(new JsonPrimitive(id.toString()));
	}
}
