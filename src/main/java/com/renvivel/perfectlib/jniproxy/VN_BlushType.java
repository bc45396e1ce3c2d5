package com.renvivel.perfectlib.jniproxy;

/**
 * Blush finish of the engine. The engine takes it as its int value, {@link #swigValue()}.
 */
public enum VN_BlushType {
  VN_BLUSH_MATTE(0),
  VN_BLUSH_SHIMMER(1),
  VN_BLUSH_SATIN(2);

  private final int swigValue;

  VN_BlushType(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }
}
