/*
 * Holds settings fixed at build time through Builder. The four optional numeric settings are kept
 * boxed so the has methods can tell unset from zero, while their getters report 0 when unset. Max
 * length and the two skip flags have no unset state and default to 0 and false, and the three
 * separators default to empty strings. Nothing here applies the settings; readers query each one
 * through its getter, checking the matching has method first where one exists.
 */
package dramerex;

/** How JSON values are written out as text: number scaling and rounding, separators and limits. */
public final class FormatSettings implements ProtoMessage {
    /**
     * Null means unset; getMultiplier then reports 0.0, so callers check hasMultiplier before
     * using it as a scale.
     */
    private final Double multiplier;
    private final Integer decimalPlaces;
    private final Integer roundingStep;
    private final Integer maxItems;
    /**
     * A plain int with no unset state: a builder that never calls setMaxLength yields 0.
     */
    private final int maxLength;
    private final boolean skipTrue;
    private final boolean skipFalse;
    private final String arraySeparator;
    private final String itemSeparator;
    private final String keyValueSeparator;

    /**
     * Copies the builder's current values, so later builder calls do not reach this object and one
     * builder can build several independent instances.
     */
    private FormatSettings(Builder builder) {
        this.multiplier = builder.multiplier;
        this.decimalPlaces = builder.decimalPlaces;
        this.roundingStep = builder.roundingStep;
        this.maxItems = builder.maxItems;
        this.maxLength = builder.maxLength;
        this.skipTrue = builder.skipTrue;
        this.skipFalse = builder.skipFalse;
        this.arraySeparator = builder.arraySeparator;
        this.itemSeparator = builder.itemSeparator;
        this.keyValueSeparator = builder.keyValueSeparator;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean hasMultiplier() {
        return multiplier != null;
    }

    public double getMultiplier() {
        // Unboxes the stored value; with no setMultiplier call, hasMultiplier is false and this
        // returns 0.0.
        return multiplier == null ? 0.0 : multiplier;
    }

    public boolean hasDecimalPlaces() {
        return decimalPlaces != null;
    }

    public int getDecimalPlaces() {
        return decimalPlaces == null ? 0 : decimalPlaces;
    }

    public boolean hasRoundingStep() {
        return roundingStep != null;
    }

    public int getRoundingStep() {
        return roundingStep == null ? 0 : roundingStep;
    }

    public boolean hasMaxItems() {
        return maxItems != null;
    }

    public int getMaxItems() {
        // An explicit setMaxItems(0) and no call at all both return 0 here; only hasMaxItems tells
        // them apart.
        return maxItems == null ? 0 : maxItems;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public boolean getSkipTrue() {
        return skipTrue;
    }

    public boolean getSkipFalse() {
        return skipFalse;
    }

    public String getArraySeparator() {
        return arraySeparator;
    }

    public String getItemSeparator() {
        return itemSeparator;
    }

    public String getKeyValueSeparator() {
        return keyValueSeparator;
    }

    public static final class Builder {
        private Double multiplier;
        private Integer decimalPlaces;
        private Integer roundingStep;
        private Integer maxItems;
        private int maxLength;
        private boolean skipTrue;
        private boolean skipFalse;
        /**
         * Separators start empty rather than null, so their getters return null only if a setter
         * was given null.
         */
        private String arraySeparator = "";
        private String itemSeparator = "";
        private String keyValueSeparator = "";

        public Builder setMultiplier(double value) {
            this.multiplier = value;
            return this;
        }

        public Builder setDecimalPlaces(int value) {
            this.decimalPlaces = value;
            return this;
        }

        public Builder setRoundingStep(int value) {
            this.roundingStep = value;
            return this;
        }

        public Builder setMaxItems(int value) {
            this.maxItems = value;
            return this;
        }

        public Builder setMaxLength(int value) {
            this.maxLength = value;
            return this;
        }

        public Builder setSkipTrue(boolean value) {
            this.skipTrue = value;
            return this;
        }

        public Builder setSkipFalse(boolean value) {
            this.skipFalse = value;
            return this;
        }

        /**
         * The value is stored as given, including null, which replaces the empty default.
         */
        public Builder setArraySeparator(String value) {
            this.arraySeparator = value;
            return this;
        }

        public Builder setItemSeparator(String value) {
            this.itemSeparator = value;
            return this;
        }

        public Builder setKeyValueSeparator(String value) {
            this.keyValueSeparator = value;
            return this;
        }

        public FormatSettings build() {
            return new FormatSettings(this);
        }
    }
}
