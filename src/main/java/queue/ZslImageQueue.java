/*
 * Bounded queue that keeps the newest images for later capture.
 */
package queue;

import camera.ImageProxy;

import java.util.ArrayDeque;

/**
 * Keeps the newest images, up to capacity; an image pushed out is closed.
 */
public final class ZslImageQueue {
    public final ArrayDeque<ImageProxy> images = new ArrayDeque<>();
    private final int capacity;

    public ZslImageQueue(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void enqueue(ImageProxy image) {
        images.addLast(image);
        // Only one image can be over capacity, so one removal restores the bound: with capacity 2
        // the third enqueue closes the first, and with capacity 0 the new image itself is closed.
        if (images.size() > capacity) {
            images.removeFirst().close();
        }
    }
}
