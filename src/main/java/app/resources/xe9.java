package app.resources;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's {@code hashMapOf} ({@link MapsKt}) under a short name. */
public final class xe9 {
    private xe9() {
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> fVqaaXmQ(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
