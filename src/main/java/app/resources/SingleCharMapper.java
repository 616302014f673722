package app.resources;

/** compose-foundation's MaskCodepointTransformation: every code point becomes the mask character. */
public final class SingleCharMapper implements CharMapper {
    private final char mask;

    public SingleCharMapper(char mask) {
        this.mask = mask;
    }

    @Override
    public int map(int codePointIndex, int codePoint) {
        return mask;
    }
}
