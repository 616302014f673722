package app.resources;

/** VectorKt under the name PlaylistAddKt uses. */
public final class lkj {
    private lkj() {
    }

    /** getDefaultFillType */
    public static int pHBjUJ4jp1F() {
        return VectorKt.getDefaultFillType();
    }
}
