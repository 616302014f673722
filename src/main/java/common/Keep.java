package common;

/** Marks a declaration that code shrinkers must keep. */
public @interface Keep {
}
