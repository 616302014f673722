package app.resources;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map of configuration values by key. */
public final class ConfigMap {
    final Map<String, Object> values;

    public ConfigMap(Map<String, ?> values) {
        this.values = new LinkedHashMap<>(values);
    }
}
