/*
 * Holds one native hand-AR handle created from a model path and forwards every setting, loading
 * and tracking call to it with that handle. Nail, ring and wrist model paths, 3D models, HDR data
 * and ring and wrist tuning values are all set on the same native object, which
 * TrackHandYUV420Biplanar then uses on each camera frame together with a result object. Each
 * forwarding method returns the native boolean status unchanged, and delete releases the handle
 * once.
 */
package com.renvivel.perfectlib.jniproxy;

public class CUIHandAR {
  /**
   * Shared by every call; after delete it is 0 and later calls pass 0 to native code.
   */
  private transient long nativePointer;

  private transient boolean ownsNative = true;

  private CUIHandAR(long cPtr, boolean ownsMemory) {
    this.nativePointer = cPtr;
  }

  public CUIHandAR(String modelPath) {
    this(UIHandARJNI.new_CUIHandAR(modelPath), true);
  }

  /**
   * The versions array goes straight to native code; its length is not checked here.
   */
  public boolean GetInternalMnnModelVersion(Object[] versions) {
    return UIHandARJNI.CUIHandAR_GetInternalMnnModelVersion(this.nativePointer, this, versions);
  }

  public boolean LoadObject3DHDR(String hdrPath, Object data) {
    return UIHandARJNI.CUIHandAR_LoadObject3DHDR(this.nativePointer, this, hdrPath, data);
  }

  public boolean LoadObject3DModel(String modelPath, Object data, boolean firstOption, boolean secondOption) {
    return UIHandARJNI.CUIHandAR_LoadObject3DModel(this.nativePointer, this, modelPath, data, firstOption, secondOption);
  }

  /**
   * Nail takes four model paths while ring and wrist take five; paths are passed as given with no
   * existence check.
   */
  public boolean NailSetInternalMnnModelPaths(String firstPath, String secondPath, String thirdPath, String fourthPath) {
    return UIHandARJNI.CUIHandAR_NailSetInternalMnnModelPaths(this.nativePointer, this, firstPath, secondPath, thirdPath, fourthPath);
  }

  public boolean RingSetInternalMnnModelPaths(String firstPath, String secondPath, String thirdPath, String fourthPath, String fifthPath) {
    return UIHandARJNI.CUIHandAR_RingSetInternalMnnModelPaths(this.nativePointer, this, firstPath, secondPath, thirdPath, fourthPath, fifthPath);
  }

  public boolean SetHandARParameters(Object parameters) {
    return UIHandARJNI.CUIHandAR_SetHandARParameters(this.nativePointer, this, parameters);
  }

  public boolean SetRingObjectAdaptiveRotate(int rotate) {
    return UIHandARJNI.CUIHandAR_SetRingObjectAdaptiveRotate(this.nativePointer, this, rotate);
  }

  public boolean SetRingObjectDistanceRatio(float firstRatio, float secondRatio) {
    return UIHandARJNI.CUIHandAR_SetRingObjectDistanceRatio(this.nativePointer, this, firstRatio, secondRatio);
  }

  public boolean SetWristColorAdjustable(boolean adjustable) {
    return UIHandARJNI.CUIHandAR_SetWristColorAdjustable(this.nativePointer, this, adjustable);
  }

  /**
   * Sets one wrist distance ratio at the given index; no bounds check happens on the Java side.
   */
  public boolean SetWristObjectDistanceRatiosByIndex(float ratio, int index) {
    return UIHandARJNI.CUIHandAR_SetWristObjectDistanceRatiosByIndex(this.nativePointer, this, ratio, index);
  }

  public boolean SetWristRatioAdjustable(boolean adjustable) {
    return UIHandARJNI.CUIHandAR_SetWristRatioAdjustable(this.nativePointer, this, adjustable);
  }

  /**
   * The byte array holds a biplanar YUV420 frame of width by height, so a 640x480 frame is
   * normally 640*480*3/2 = 460800 bytes; its size is not checked before the native call.
   */
  public boolean TrackHandYUV420Biplanar(byte[] data, int width, int height, boolean firstFlag, int firstValue, int secondValue, boolean secondFlag, Object result, boolean thirdFlag) {
    return UIHandARJNI.CUIHandAR_TrackHandYUV420Biplanar(this.nativePointer, this, data, width, height, firstFlag, firstValue, secondValue, secondFlag, result, thirdFlag);
  }

  public boolean UpdateWatchTimeComponentParameters() {
    return UIHandARJNI.CUIHandAR_UpdateWatchTimeComponentParameters(this.nativePointer, this);
  }

  public boolean WristSetInternalMnnModelPaths(String firstPath, String secondPath, String thirdPath, String fourthPath, String fifthPath) {
    return UIHandARJNI.CUIHandAR_WristSetInternalMnnModelPaths(this.nativePointer, this, firstPath, secondPath, thirdPath, fourthPath, fifthPath);
  }

  /**
   * Repeat calls, including the one from finalize, find a zero pointer and return.
   */
  public synchronized void delete() {
    if (this.nativePointer != 0) {
      if (this.ownsNative) {
        this.ownsNative = false;
        UIHandARJNI.delete_CUIHandAR(this.nativePointer);
      }
      this.nativePointer = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }
}
