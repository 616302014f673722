package common;

/** Marks a whole-number value that lies in the given range. */
public @interface Range {
    long from() default Long.MIN_VALUE;

    long to() default Long.MAX_VALUE;
}
