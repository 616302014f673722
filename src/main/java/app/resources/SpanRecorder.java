package app.resources;

/** compose-foundation's OffsetMappingCalculator: told of each edit (the replaced range and the new length). */
public interface SpanRecorder {
    void record(int start, int end, int newLength);
}
