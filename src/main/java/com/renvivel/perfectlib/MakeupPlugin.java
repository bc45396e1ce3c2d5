/*
 * Contract for a render plugin: init and destroy hooks, drawing a texture with vertex and
 * texture-coordinate buffers, frame timestamps, size changes and face alignment metadata.
 */
package com.renvivel.perfectlib;

import java.nio.FloatBuffer;

public interface MakeupPlugin {
    boolean isEnabled();

    void onDestroy();

    void onDraw(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureCoordBuffer);

    void onFrameReady(long timestamp);

    void onInit();

    void onOutputSizeChanged(int width, int height);

    void setMetadata(FaceAlignmentData faceAlignmentData);
}
