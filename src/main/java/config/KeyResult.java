/*
 * Option priority levels; OPTIONAL is the only value.
 */
package config;

/**
 * An option's priority; insertOption stores OPTIONAL.
 */
public enum KeyResult {
    OPTIONAL
}
