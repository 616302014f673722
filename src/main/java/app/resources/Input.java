package app.resources;

/** The input a Task executes on. */
public interface Input {
}
