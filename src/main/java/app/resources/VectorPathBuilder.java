package app.resources;

/** PathBuilder under the name TimerIconKt uses (same method names). */
public class VectorPathBuilder extends PathBuilder {
}
