/*
 * Keeps only the last image accepted, replacing any earlier one.
 */
package sinks;

import camera.SizedImageProxy;

public final class ImageSink {
    public SizedImageProxy image;

    public void accept(SizedImageProxy image) {
        this.image = image;
    }
}
