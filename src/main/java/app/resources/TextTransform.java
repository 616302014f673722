/*
 * Maps text one code point at a time and records where each replaced code point lands in the
 * output. It returns the input object itself when no code point changes. A second method wraps a
 * single char in a mapper.
 */
package app.resources;

public final class TextTransform {
     @NotNull
     public static final CharSequence transformText(@NotNull TextSource text, @NotNull CharMapper map, @NotNull SpanRecorder recorder) {
          StringBuilder builder = new StringBuilder();
          boolean changed = false;
          int index = 0;
          int i = 0;
          // i counts chars while index counts code points: for "a😀b", b sits at i 3 but at index
          // 2, and map receives the index.
          while (i < text.length()) {
               int codePoint = CodePoints.codePointAt(text, i);
               int nextIndex = index + 1;
               int newValue = map.map(index, codePoint);
               int charCount = CodePoints.charCount(codePoint);
               if (newValue != codePoint) {
                    // Start is the current output length, end adds the old char count, and the
                    // last argument is the new char count; mapping a surrogate pair at output
                    // position 1 to 'x' records (1, 3, 1).
                    recorder.record(builder.length(), builder.length() + charCount, CodePoints.charCount(newValue));
                    changed = true;
               }
               builder.appendCodePoint(newValue);
               i += charCount;
               index = nextIndex;
          }
          String result = builder.toString();
          NullChecks.checkNotNullValue(result, "StringBuilder().apply(builderAction).toString()");
          // Returning text itself when nothing changed gives callers the original object instead
          // of an equal copy.
          return changed ? result : text;
     }

     @NotNull
     @Stable
     public static final CharMapper createCharMapper(@NotNull CharMapper.Builder builder, char c) {
          // The builder argument is not read; only c decides the mapper.
          return new SingleCharMapper(c);
     }
}
