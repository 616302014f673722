package app.resources;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's {@code hashMapOf} ({@link MapsKt}) under the names the app calls it by. */
public final class MapFactory {
    private MapFactory() {
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> newHashMap(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
