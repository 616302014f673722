package app.resources;

/** One command of a vector path, in SVG path-data form: its letter (lower case when relative) and arguments. */
public final class PathNode {
    public final char command;
    public final float[] args;

    PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder().append(command);
        for (int i = 0; i < args.length; i++) {
            text.append(i == 0 ? "" : ",").append(args[i]);
        }
        return text.toString();
    }
}
