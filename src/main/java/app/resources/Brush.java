package app.resources;

/** compose-ui's Brush: what a path is filled or stroked with. */
public abstract class Brush {
}
