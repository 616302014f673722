package app.resources;

/** The input a Task2 executes on. */
public interface Input {
}
