package com.renvivel.perfectlib.jniproxy;

/**
 * Eyebrow mode of the engine: keep the user's own brows or draw designed ones. The engine takes it as its int value, {@link #swigValue()}.
 */
public enum VN_EyebrowMode {
  EYEBROW_ORIGINAL_MODE(0),
  EYEBROW_ART_DESIGN_MODE(1);

  private final int swigValue;

  VN_EyebrowMode(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }
}
