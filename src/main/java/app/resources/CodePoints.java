/*
 * Static pass-throughs to java.lang.Character, so callers get its surrogate-pair handling
 * unchanged.
 */
package app.resources;

/** Code point helpers of TextTransform (Character's). */
public final class CodePoints {
    private CodePoints() {
    }

    public static int codePointAt(CharSequence text, int index) {
        return Character.codePointAt(text, index);
    }

    /**
     * Returns 2 for supplementary code points, else 1.
     */
    public static int charCount(int codePoint) {
        return Character.charCount(codePoint);
    }
}
