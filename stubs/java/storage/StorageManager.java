/*
 * Stand-in for the unserved ThinkingData analytics SDK (its storage, under the package the app's
 * code imports): values kept by key in memory for this process, key 10 being the super
 * properties (a JSONObject); writers hold lock.
 */
package storage;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class StorageManager {
    public final Object lock = new Object();
    public final Store store = new Store();

    public static class Store {
        private final Map<Integer, Object> values = new HashMap<>();

        public Object get(int key) {
            Object value = values.get(key);
            return value != null || key != 10 ? value : new JSONObject();
        }

        public void save(int key, Object value) {
            values.put(key, value);
        }
    }
}
