package app.resources;

/** compose-foundation's CodepointTransformation: maps each code point of a text by its index. */
public interface CharMapper {
    int map(int codePointIndex, int codePoint);

    /** The companion receiver of the mapper factories. */
    final class Builder {
        public static final Builder INSTANCE = new Builder();

        private Builder() {
        }
    }
}
