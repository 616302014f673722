package app.resources;

/** The text TextTransform reads: a CharSequence over the text it is given. */
public final class TextSource implements CharSequence {
    private final CharSequence text;

    public TextSource(CharSequence text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
