package app.resources;

/** material-icons' Icons: the theme receivers of the icon getters. IconSets and IconGroups are its other names. */
public class Icons {
    protected Icons() {
    }

    public static class Filled {
        public static final Filled INSTANCE = new Filled();

        protected Filled() {
        }
    }

    public static class Sharp {
        public static final Sharp INSTANCE = new Sharp();

        protected Sharp() {
        }
    }

    public static class TwoTone {
        public static final TwoTone INSTANCE = new TwoTone();

        protected TwoTone() {
        }
    }
}
