package app.resources;

/**
 * What an imported add-on is, which decides where it is installed: {@link #getDirectoryName()} is the
 * game folder it is unpacked into (under the game's data folder), {@link #getStorageKey()} names the
 * temporary download folder. The marketplace filters "textures", "skins", "shaders", "maps" (a world or
 * a world template) and "addons" (a behaviour part and a resource part) pick one of these.
 */
public enum ProductCategory {
    TEXTURE_PACK("resource_packs", "textures"),
    SKIN_PACK("skin_packs", "skins"),
    SHADER_PACK("resource_packs", "shaders"),
    WORLD("worlds", "world"),
    WORLD_TEMPLATE("world_templates", "template"),
    BEHAVIOR_PACK("behavior_packs", "addons"),
    RESOURCE_PACK("resource_packs", "addons");

    private final String directoryName;
    private final String storageKey;

    ProductCategory(String directoryName, String storageKey) {
        this.directoryName = directoryName;
        this.storageKey = storageKey;
    }

    public String getDirectoryName() {
        return directoryName;
    }

    public String getStorageKey() {
        return storageKey;
    }
}
