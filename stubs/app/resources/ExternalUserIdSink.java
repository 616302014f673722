// Stand-in for the Unity SDK's external-user-id sink (renamed ExternalUserIdSink).
package app.resources;

public interface ExternalUserIdSink {
    void setExternalUserId(String externalUserId);
}
