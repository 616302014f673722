/*
 * Exposes two stroke-join codes through a shared Companion object.
 */
package app.resources;

/** compose-ui's StrokeJoin values: Miter 0, Round 1, Bevel 2. */
public final class StrokeJoin {
    public static final Companion Companion = new Companion();

    private StrokeJoin() {
    }

    public static class Companion {
        public int getMiter() {
            return 0;
        }

        /**
         * StrokeJoinStyle and StrokeJoins both return this value as their default join.
         */
        public int getBevel() {
            return 2;
        }
    }
}
