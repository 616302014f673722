package common;

/** Marks a value that may be null. */
public @interface RecentlyNullable {
}
