package app.resources;

/** Another name of {@link AppStateStore}: {@code INSTANCE} is the same object, so {@code getBaseUrl()} is its feed URL. */
public final class AppEndpoints {
    public static final AppStateStore INSTANCE = AppStateStore.INSTANCE;

    private AppEndpoints() {
    }
}
