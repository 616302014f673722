/*
 * Collects the three parts and builds a VersionInfo from them. build returns it typed as
 * ProtoMessage, so callers cast it to read the parts, and the builder can be reused for further
 * builds.
 */
package dramerex;

/** Builds a VersionInfo; unset parts are 0. */
public final class VersionInfoBuilder {
    private long major;
    private long minor;
    private long patch;

    public VersionInfoBuilder setMajor(long value) {
        this.major = value;
        return this;
    }

    public VersionInfoBuilder setMinor(long value) {
        this.minor = value;
        return this;
    }

    public VersionInfoBuilder setPatch(long value) {
        this.patch = value;
        return this;
    }

    public ProtoMessage build() {
        return new VersionInfo(major, minor, patch);
    }
}
