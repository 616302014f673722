package common;

/** Marks a value that is never null. */
public @interface RecentlyNonNull {
}
