package app.resources;

import com.google.protobuf.ExtensionRegistryLite;

/** protobuf-lite's ExtensionRegistryLite as FileNameMessage names it. */
public final class fv3 {
    final ExtensionRegistryLite registry;

    public fv3(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
