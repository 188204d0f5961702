/*
 * The holder contract: the current option set, a built session and a builder, plus one reserved
 * key.
 */
package config;

/**
 * A configuration holder: its option set, the session built from it and its builder.
 */
public interface Keys {
    Key RESERVED_OPTION = new Key("reserved");

    RequestTag getConfig();

    CaptureSession buildSession();

    ImageBuilder getImageBuilder();
}
