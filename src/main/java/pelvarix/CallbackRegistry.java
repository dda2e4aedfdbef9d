/*
 * A process-wide, synchronized map from intent key to object: the launcher registers an object,
 * the launched activity looks it up, and remove drops it.
 */
package pelvarix;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands objects to a launched activity by the keys its intent carries.
 */
public final class CallbackRegistry {
	private static final CallbackRegistry INSTANCE = new CallbackRegistry();
	private final Map<String, Object> objects = new HashMap<String, Object>();

	private CallbackRegistry() {
	}

	public static CallbackRegistry getInstance() {
		return INSTANCE;
	}

	/**
	 * A second register under the same key replaces the first, and get returns null for a key that
	 * is not registered.
	 */
	public synchronized void register(String key, Object object) {
		this.objects.put(key, object);
	}

	public synchronized Object get(String key) {
		return this.objects.get(key);
	}

	public synchronized void remove(String key) {
		this.objects.remove(key);
	}
}
