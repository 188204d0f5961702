/*
 * Request templates; PREVIEW is the only one defined.
 */
package config;

/**
 * The template a session's requests start from.
 */
public enum CaptureTemplate {
    PREVIEW
}
