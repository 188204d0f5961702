// Stand-in for the engine's kinds of text input client.
package io.flutter.plugin.editing;

public enum InputTargetType {
    FRAMEWORK_CLIENT,
    VIRTUAL_DISPLAY_PLATFORM_VIEW,
    PHYSICAL_DISPLAY_PLATFORM_VIEW
}
