/*
 * Holds the ZslImageQueue this control works with, as a fixed public field.
 */
package control;

import queue.ZslImageQueue;

public final class ZslControl {
    public final ZslImageQueue imageQueue;

    public ZslControl(ZslImageQueue imageQueue) {
        this.imageQueue = imageQueue;
    }
}
