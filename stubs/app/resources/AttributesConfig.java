// Stand-in for the Unity SDK's attributes config (renamed AttributesConfig): the game id and SDK version to report.
package app.resources;

public final class AttributesConfig {
    private final String gameId;
    private final String sdkVersion;

    public AttributesConfig(String gameId, String sdkVersion) {
        this.gameId = gameId;
        this.sdkVersion = sdkVersion;
    }

    public String getGameId() {
        return gameId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }
}
