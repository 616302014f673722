// Stand-in for the Unity SDK's common-attributes source (renamed CommonAttributesSource).
package app.resources;

public interface CommonAttributesSource {
    byte[] getCommonAttributes(AttributesConfig config);
}
