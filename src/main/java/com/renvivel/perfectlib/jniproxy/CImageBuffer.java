/*
 * Wraps one native image buffer handle, creating it through CommonJNI and forwarding Android
 * bitmap attach/detach and colour-channel calls with that handle. The handle is released once by
 * delete, either explicitly or from finalize.
 */
package com.renvivel.perfectlib.jniproxy;

public class CImageBuffer {
  /**
   * Zero means released; instance methods pass it to native code unchecked.
   */
  private transient long nativePointer;

  private transient boolean ownsNative = true;

  private CImageBuffer(long cPtr, boolean ownsMemory) {
    this.nativePointer = cPtr;
  }

  public CImageBuffer() {
    this(CommonJNI.new_CImageBuffer__SWIG_1(), true);
  }

  public CImageBuffer(PixelFormat pixelFormat) {
    this(CommonJNI.new_CImageBuffer__SWIG_0(pixelFormat.swigValue()), true);
  }

  public boolean AttachAndroidBitmap(Object bitmap) {
    return CommonJNI.CImageBuffer_AttachAndroidBitmap(this.nativePointer, this, bitmap);
  }

  public boolean DetachAndroidBitmap() {
    return CommonJNI.CImageBuffer_DetachAndroidBitmap(this.nativePointer, this);
  }

  public static void SwapColorChannel(Object bitmap) {
    CommonJNI.CImageBuffer_SwapColorChannel__SWIG_1(bitmap);
  }

  public static boolean SwapColorChannel(CImageBuffer buffer) {
    return CommonJNI.CImageBuffer_SwapColorChannel__SWIG_0(getCPtr(buffer), buffer);
  }

  /**
   * A null buffer maps to a 0 handle for the native call.
   */
  protected static long getCPtr(CImageBuffer buffer) {
    if (buffer == null)
      return 0;
    return buffer.nativePointer;
  }

  public static void changeRGB(Object bitmap, int mode) {
    CommonJNI.CImageBuffer_changeRGB(bitmap, mode);
  }

  /**
   * Clearing ownsNative before the native free and zeroing the pointer afterwards make any repeat
   * call, including finalize, a no-op.
   */
  public synchronized void delete() {
    if (this.nativePointer != 0) {
      if (this.ownsNative) {
        this.ownsNative = false;
        CommonJNI.delete_CImageBuffer(this.nativePointer);
      }
      this.nativePointer = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }
}
