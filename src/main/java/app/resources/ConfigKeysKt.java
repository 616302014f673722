/*
 * Returns the key set of a ConfigMap via ConfigMaps.keySet, after checking the map argument is not
 * null.
 */
package app.resources;

import java.util.Set;

public final class ConfigKeysKt {
    @ExposedApi
    @NonNull
    public static final Set<String> configKeys(@NonNull ConfigMap configMap) {
        Preconditions2.checkNotNullParameter(configMap, "<this>");
        return ConfigMaps.keySet(configMap);
    }
}
