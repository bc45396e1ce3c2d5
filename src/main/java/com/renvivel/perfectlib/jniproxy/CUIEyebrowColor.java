/*
 * Holds a native eyebrow-colour handle built from a model path and asks native code to fill a
 * colour array from an image buffer and face alignment data; delete frees the handle once.
 */
package com.renvivel.perfectlib.jniproxy;

public class CUIEyebrowColor {
  private transient long nativePointer;

  private transient boolean ownsNative = true;

  private CUIEyebrowColor(long cPtr, boolean ownsMemory) {
    this.nativePointer = cPtr;
  }

  public CUIEyebrowColor(String modelPath) {
    this(UIEyebrowColorJNI.new_CUIEyebrowColor(modelPath), true);
  }

  public boolean GetEyebrowColor(CImageBuffer buffer, UIMakeupLiveFaceAlignData alignData, int[] color) {
    // Each argument object travels with its handle, which stays reachable during the call; a null
    // buffer or alignment data becomes a 0 handle.
    return UIEyebrowColorJNI.CUIEyebrowColor_GetEyebrowColor(this.nativePointer, this, CImageBuffer.getCPtr(buffer), buffer, UIMakeupLiveFaceAlignData.getCPtr(alignData), alignData, color);
  }

  public synchronized void delete() {
    if (this.nativePointer != 0) {
      if (this.ownsNative) {
        this.ownsNative = false;
        UIEyebrowColorJNI.delete_CUIEyebrowColor(this.nativePointer);
      }
      this.nativePointer = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }
}
