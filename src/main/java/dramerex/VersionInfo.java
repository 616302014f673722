/*
 * An unchanging version triple, created through VersionInfoBuilder or other code in this package,
 * as the constructor is package-private; the parts are longs with no range check, so negative
 * values are kept as given.
 */
package dramerex;

/** A major.minor.patch version. */
public final class VersionInfo implements ProtoMessage {
    private final long major;
    private final long minor;
    private final long patch;

    VersionInfo(long major, long minor, long patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public static VersionInfoBuilder newBuilder() {
        return new VersionInfoBuilder();
    }

    public long getMajor() {
        return major;
    }

    public long getMinor() {
        return minor;
    }

    public long getPatch() {
        return patch;
    }
}
