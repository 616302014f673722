/*
 * Read accessors for a protobuf-lite map of feature states keyed by string.
 */
package app.resources;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface FeatureConfigOrBuilder extends MessageLiteOrBuilder {
    int getFeatureStatesCount();

    boolean containsFeatureStates(String key);

    /**
     * Deprecated, as generated protobuf map accessors are; getFeatureStatesMap is the current
     * accessor.
     */
    @Deprecated
    Map<String, FeatureConfig.FeatureState> getFeatureStates();

    Map<String, FeatureConfig.FeatureState> getFeatureStatesMap();

    FeatureConfig.FeatureState getFeatureStateOrDefault(String key, FeatureConfig.FeatureState defaultValue);

    FeatureConfig.FeatureState getFeatureState(String key);
}
