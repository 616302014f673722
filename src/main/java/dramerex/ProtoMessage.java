package dramerex;

/** A message of the ad SDK's targeting schema, as a builder's build() hands it out. */
public interface ProtoMessage {
}
