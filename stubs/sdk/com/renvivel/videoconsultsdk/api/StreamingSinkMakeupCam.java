// Stand-in for the vendor video-consultation SDK (com.renvivel.videoconsultsdk), which no registry serves:
// only the members the makeup SDK calls, written from its callers.
package com.renvivel.videoconsultsdk.api;

/**
 * Where captured camera frames are streamed to (the video call's sender).
 */
public interface StreamingSinkMakeupCam {
}
