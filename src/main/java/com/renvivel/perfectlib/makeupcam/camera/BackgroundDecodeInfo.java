/*
 * Plays an animated image file through a native decoder handle and pushes decoded frames into a
 * filter of the host. The constructor stops the handle, starts an asynchronous decode of the file
 * and sizes a direct buffer from the reported dimensions. advanceFrame decodes only when its
 * wall-clock schedule is due, while decodeFrames resets the decoder and steps forward through
 * frames with short sleeps. Both call onFrameReady under the host's renderLock, and the two
 * subclasses differ only in whether the frame goes to the background or the foreground filter.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.torletro.clgpuimage.util.TextureAlignmentUtil;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ymk.engine.MutableInteger;

import java.nio.Buffer;
import java.nio.ByteBuffer;

abstract class BackgroundDecodeInfo {

  final BackgroundHelper host;
  final int decoderHandle;
  final int imageWidth;
  final int imageHeight;
  final ByteBuffer pixelBuffer;
  private final Decoder decoder;
  private String backgroundPath;
  private int maxSkipCount;
  /**
   * Time in milliseconds at which the next frame is due; it stays zero until the first
   * advanceFrame call seeds it with the current time.
   */
  private long nextDecodeTime;
  private boolean ready;
  protected String alignMode;

  private BackgroundDecodeInfo(BackgroundHelper helper, BackgroundPayload.BackgroundSticker background, String backgroundRootPath, int decoderHandle, int maxSkipCount) {
    host = helper;
    this.decoderHandle = decoderHandle;
    this.maxSkipCount = maxSkipCount;
    backgroundPath = backgroundRootPath + '/' + background.fileName;
    ready = false;
    alignMode = background.alignMode;

    decoder = Decoder.VenusDecoder.create(helper.venus);

    MutableInteger width = new MutableInteger();
    MutableInteger height = new MutableInteger();
    // Must follow the decoder assignment, since stopDecoding goes through that field, and it stops
    // the handle before asyncDecode reuses it.
    stopDecoding();
    boolean success = decoder.asyncDecode(decoderHandle, backgroundPath, false, width, height);
    if (success) {
      imageWidth = width.value;
      imageHeight = height.value;
    } else {
      Log.w("BackgroundDecodeInfo", "Call asyncDecode() failed!!! backgroundPath=" + backgroundPath);
      imageWidth = 0;
      imageHeight = 0;
    }

    // Four bytes per pixel; width and height multiply before the shift, so 100 by 50 gives 5000 <<
    // 2 = 20000 bytes, and a failed decode leaves a zero-capacity buffer.
    pixelBuffer = ByteBuffer.allocateDirect(imageWidth * imageHeight << 2);
  }

  abstract void onFrameReady();

  /**
   * Paces playback by wall clock: delay holds the frame delay in milliseconds and is added to the
   * schedule.
   */
  final void advanceFrame() {
    long now = System.currentTimeMillis();

    if (nextDecodeTime <= 0)
      nextDecodeTime = now;

    if (now < nextDecodeTime)
      return;

    MutableInteger delay = new MutableInteger();
    MutableInteger frameIndex = new MutableInteger();
    MutableInteger loopIndex = new MutableInteger();
    boolean success = decoder.getNextImage(decoderHandle, pixelBuffer, imageWidth, imageHeight, delay, frameIndex, loopIndex);
    // The buffer is rewound to position 0 before the filter receives it, and the lock keeps this
    // update apart from other work holding the host's renderLock.
    if (success) {
      ((Buffer) pixelBuffer).rewind();
      synchronized (host.renderLock) {
        onFrameReady();
      }

      nextDecodeTime += delay.value;
      // The clamp caps catch-up after a stall: with a schedule of 1000, now 3000 and delay 40, the
      // sum 1040 is raised to 2500, so later calls decode without waiting for only about 500 ms of
      // frames. A failed call leaves the schedule alone, so the next call retries.
      nextDecodeTime = Math.max(now - 500, nextDecodeTime);

    } else {
      Log.w("BackgroundDecodeInfo", "Call getNextImage() failed!!!");
    }
  }

  final void decodeFrames() {
    decoder.resetDecoder(decoderHandle);

    try {
      boolean success = false;

      // The counter follows the decoded index on success and advances by one on failure, so a
      // decoder that keeps failing without throwing ends the loop.
      for (int i = 0; i <= maxSkipCount; ) {
        MutableInteger delay = new MutableInteger();
        MutableInteger frameIndex = new MutableInteger();
        MutableInteger loopIndex = new MutableInteger();

        try {
          success = decoder.getNextImage(decoderHandle, pixelBuffer, imageWidth, imageHeight, delay, frameIndex, loopIndex);
        } catch (Throwable t) {
          Log.e("BackgroundDecodeInfo", "Call getNextImage() failed", t);
          break;
        }

        if (success) {
          // An index of -1 ends stepping early while success stays true, so the buffer is still
          // handed on after the loop.
          if (frameIndex.value == -1)
            break;

          ((Buffer) pixelBuffer).rewind();
          i = frameIndex.value;
          Log.v("BackgroundDecodeInfo", "Success! next image index=" + frameIndex.value);
        } else {
          i++;
        }

        Thread.sleep(10);
      }

      // success reflects only the last call; with maxSkipCount 2 and indices 1, 2, 3 returned in
      // turn, i reaches 3, the loop exits and frame 3 is shown.
      if (success) {
        synchronized (host.renderLock) {
          onFrameReady();
        }

      } else {
        Log.w("BackgroundDecodeInfo", "Call getNextImage() failed!!!");
      }

    } catch (InterruptedException e) {
      // Restores the interrupt flag that sleep cleared, so the caller's thread can still see it.
      Thread.currentThread().interrupt();
    }
  }

  final void stopDecoding() {
    decoder.stopDecode(decoderHandle);
  }

  static final class BackgroundLayerDecodeInfo extends BackgroundDecodeInfo {

    BackgroundLayerDecodeInfo(BackgroundHelper helper, BackgroundPayload.BackgroundSticker background, String backgroundRootPath, int decoderHandle, int maxSkipCount) {
      super(helper, background, backgroundRootPath, decoderHandle, maxSkipCount);
    }

    @Override
    final void onFrameReady() {
      host.backgroundFilter.setAnimatedFrame(pixelBuffer, imageWidth, imageHeight, TextureAlignmentUtil.AlignMode.of(alignMode), false);
    }
  }

  static final class ForegroundLayerDecodeInfo extends BackgroundDecodeInfo {

    ForegroundLayerDecodeInfo(BackgroundHelper helper, BackgroundPayload.BackgroundSticker background, String backgroundRootPath, int decoderHandle, int maxSkipCount) {
      super(helper, background, backgroundRootPath, decoderHandle, maxSkipCount);
    }

    @Override
    final void onFrameReady() {
      host.foregroundFilter.setAnimatedFrame(pixelBuffer, imageWidth, imageHeight, TextureAlignmentUtil.AlignMode.of(alignMode), false);
    }
  }
}
