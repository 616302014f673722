package app.resources;

import java.net.URI;

/**
 * The app's remote-config state: the marketplace home-feed URL (also the base URL that
 * {@link AddonApi#resolveUrl} derives the other endpoints from) and the state fields that are
 * logged before the game starts. The URL is a setting: the system property {@value #HOME_URL_PROPERTY},
 * empty when unset (the screens then show their "no feed" status). {@link AppEndpoints} reaches the
 * same object.
 */
public final class AppStateStore {
    public static final String HOME_URL_PROPERTY = "syvora.home.url";

    public static final AppStateStore INSTANCE = new AppStateStore();
    public static final AppStateStore instance = INSTANCE;

    private AppStateStore() {
    }

    public String getHomeUrl() {
        return System.getProperty(HOME_URL_PROPERTY, "");
    }

    public String getBaseUrl() {
        return getHomeUrl();
    }

    /** The name of the setting that holds the state. */
    public String getStateName() {
        return HOME_URL_PROPERTY;
    }

    /** Where the state comes from: the system property, or the default when it is unset. */
    public String getStateSource() {
        return System.getProperty(HOME_URL_PROPERTY) != null ? "property" : "default";
    }

    /** The URL the state points at. */
    public String getStateTarget() {
        return getHomeUrl();
    }

    /** The version of the state: not known here (no remote config is fetched), so empty. */
    public String getStateVersion() {
        return "";
    }

    /** Whether a URL is set. */
    public boolean isStateReady() {
        return !getHomeUrl().trim().isEmpty();
    }

    /** Whether the state was synced with a server: never, nothing fetches it. */
    public boolean isStateSynced() {
        return false;
    }

    /** The host that serves the URL, or empty. */
    public String getStateOwner() {
        URI uri = parse();
        return uri == null || uri.getHost() == null ? "" : uri.getHost();
    }

    /** The path of the URL, or empty. */
    public String getStatePath() {
        URI uri = parse();
        return uri == null || uri.getPath() == null ? "" : uri.getPath();
    }

    private URI parse() {
        try {
            return new URI(getHomeUrl().trim());
        } catch (Exception e) {
            return null;
        }
    }
}
