/*
 * A session view over an option set, plus the key that names its template type.
 */
package config;

/**
 * The configuration a session is built with.
 */
public interface CaptureSession {
    Key TEMPLATE_TYPE = new Key("session.templateType");

    RequestTag getConfig();
}
