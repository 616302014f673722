package app.resources;

import java.util.Collections;
import java.util.Set;

/** Helpers over ConfigMap. */
public final class ConfigMaps {
    private ConfigMaps() {
    }

    /** The keys of the map, in their order, read-only. */
    public static Set<String> keySet(ConfigMap configMap) {
        return Collections.unmodifiableSet(configMap.values.keySet());
    }
}
