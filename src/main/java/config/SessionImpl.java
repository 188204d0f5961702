/*
 * Wraps a fixed bundle as a session's configuration; getConfig returns that same bundle, not a
 * copy.
 */
package config;

/**
 * A session configuration over a fixed option bundle.
 */
public final class SessionImpl implements CaptureSession {
    public final SessionHelper config;

    public SessionImpl(SessionHelper config) {
        this.config = config;
    }

    @Override
    public RequestTag getConfig() {
        return config;
    }
}
