/*
 * Built once through Builder, after which the rule does not change. The string, boolean, number
 * and item-rule parts are nullable so the has methods report which were set, while the getters
 * fall back to "", false, 0.0 or an empty rule. The comparison string is matched by isGreaterThan,
 * isLessThan and isBitwiseAnd; any other value, including none, makes all three false. An item
 * rule is itself a TargetingRule, so rules nest for arrays.
 */
package dramerex;

/**
 * A targeting condition on a JSON value: the value found at a path is matched against a string
 * pattern, a boolean, a number (with a comparison) or, for arrays, an item condition.
 */
public final class TargetingRule implements ProtoMessage {
    /**
     * Defaults to an empty PathList in the builder, so a rule built without setPath has a path of
     * size 0.
     */
    private final ProtoCollections.PathList path;
    private final String stringValue;
    private final Boolean boolValue;
    private final Double numberValue;
    private final TargetingRule arrayContains;
    private final String comparison;
    private final boolean inclusive;

    private TargetingRule(Builder builder) {
        this.path = builder.path;
        this.stringValue = builder.stringValue;
        this.boolValue = builder.boolValue;
        this.numberValue = builder.numberValue;
        this.arrayContains = builder.arrayContains;
        this.comparison = builder.comparison;
        this.inclusive = builder.inclusive;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public ProtoCollections.PathList getPathList() {
        return path;
    }

    public boolean hasStringValue() {
        return stringValue != null;
    }

    public String getStringValue() {
        return stringValue == null ? "" : stringValue;
    }

    public boolean hasBoolValue() {
        return boolValue != null;
    }

    public boolean getBoolValue() {
        // Unset and false both give false here; hasBoolValue tells them apart.
        return boolValue != null && boolValue;
    }

    public boolean hasNumberValue() {
        return numberValue != null;
    }

    public double getNumberValue() {
        return numberValue == null ? 0.0 : numberValue;
    }

    public boolean hasArrayContains() {
        return arrayContains != null;
    }

    public TargetingRule getArrayContains() {
        // An unset item rule yields a newly built empty rule rather than null, so callers can read
        // it without a null check; each such call builds a new one.
        return arrayContains == null ? newBuilder().build() : arrayContains;
    }

    public boolean isGreaterThan() {
        // Exact, case-sensitive match on the stored string, so "GT" leaves this false.
        return "gt".equals(comparison);
    }

    public boolean isLessThan() {
        return "lt".equals(comparison);
    }

    public boolean isBitwiseAnd() {
        return "and".equals(comparison);
    }

    public boolean getInclusive() {
        // Kept apart from comparison, so the flag survives even when no comparison is set.
        return inclusive;
    }

    public static final class Builder {
        private ProtoCollections.PathList path = new ProtoCollections.PathList();
        private String stringValue;
        private Boolean boolValue;
        private Double numberValue;
        private TargetingRule arrayContains;
        private String comparison;
        private boolean inclusive;

        public Builder setPath(String... keys) {
            // Replaces any earlier path; the keys are copied into a new list, so later changes to
            // the passed array do not affect the rule.
            this.path = new ProtoCollections.PathList(keys);
            return this;
        }

        public Builder setStringValue(String value) {
            this.stringValue = value;
            return this;
        }

        public Builder setBoolValue(boolean value) {
            this.boolValue = value;
            return this;
        }

        public Builder setNumberValue(double value) {
            this.numberValue = value;
            return this;
        }

        /**
         * Stored by reference; passing null leaves hasArrayContains false.
         */
        public Builder setArrayContains(TargetingRule value) {
            this.arrayContains = value;
            return this;
        }

        /** "gt", "lt" or "and"; none means equality. */
        public Builder setComparison(String value) {
            this.comparison = value;
            return this;
        }

        public Builder setInclusive(boolean value) {
            this.inclusive = value;
            return this;
        }

        public TargetingRule build() {
            return new TargetingRule(this);
        }
    }
}
