package dramerex;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Repeated fields of the targeting messages. */
public final class ProtoCollections {
    private ProtoCollections() {
    }

    /** The keys of a JSON path, outermost first. */
    public static final class PathList extends AbstractList<String> {
        private final List<String> keys;

        public PathList(String... keys) {
            this.keys = new ArrayList<>(Arrays.asList(keys));
        }

        @Override
        public String get(int index) {
            return keys.get(index);
        }

        @Override
        public int size() {
            return keys.size();
        }
    }
}
