// Stand-in for a plugin's helper that joins a message and a number.
package io.flutter.plugins.googlesignin;

public final class b_2 {
    private b_2() {
    }

    public static String d(String text, int number) {
        return text + number;
    }
}
