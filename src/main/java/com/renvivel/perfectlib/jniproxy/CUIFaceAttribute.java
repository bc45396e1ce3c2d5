/*
 * Holds a native face-attribute handle built from two paths; predictImage sends an image object,
 * its size, alignment data and a flags array to native code together with the result object.
 */
package com.renvivel.perfectlib.jniproxy;

public class CUIFaceAttribute {
  private transient long nativePointer;

  private transient boolean ownsNative = true;

  private CUIFaceAttribute(long cPtr, boolean ownsMemory) {
    this.nativePointer = cPtr;
  }

  public CUIFaceAttribute(String modelPath, String extraPath) {
    this(UIFaceAttributeJNI.new_CUIFaceAttribute(modelPath, extraPath), true);
  }

  /**
   * After the first call the pointer is 0, so later calls, including the one from finalize, return
   * without touching native code.
   */
  public synchronized void delete() {
    if (this.nativePointer != 0) {
      if (this.ownsNative) {
        this.ownsNative = false;
        UIFaceAttributeJNI.delete_CUIFaceAttribute(this.nativePointer);
      }
      this.nativePointer = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void predictImage(Object image, int width, int height, UIMakeupLiveFaceAlignData alignData, boolean[] flags, Object result) {
    UIFaceAttributeJNI.CUIFaceAttribute_predictImage(this.nativePointer, this, image, width, height, UIMakeupLiveFaceAlignData.getCPtr(alignData), alignData, flags, result);
  }
}
