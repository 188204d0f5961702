/*
 * One-method callback that takes a SizedImageProxy; a lambda can implement it.
 */
package tasks;

import camera.SizedImageProxy;

public interface ListenerStub {
    void onImageProxy(SizedImageProxy imageProxy);
}
