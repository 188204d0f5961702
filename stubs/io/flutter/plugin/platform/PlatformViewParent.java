// Stand-in for the engine's parent wrapper of a platform view.
package io.flutter.plugin.platform;

public final class PlatformViewParent {
}
