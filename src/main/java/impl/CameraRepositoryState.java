/*
 * Shared bookkeeping for cameras by id, read and written under lock; the LinkedHashMap keeps
 * cameras in the order they were added.
 */
package impl;

import futures.Completer;
import futures.CompleterFuture;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The cameras in use and those being released; the deinit future completes when the last
 * release ends. Guarded by lock.
 */
public final class CameraRepositoryState {
    public final Object lock = new Object();
    public final Map<String, Camera> cameras = new LinkedHashMap<>();
    public final Set<Camera> releasingCameras = new HashSet<>();
    public CompleterFuture deinitFuture;
    public Completer deinitCompleter;
}
