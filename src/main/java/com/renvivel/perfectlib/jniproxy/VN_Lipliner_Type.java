package com.renvivel.perfectlib.jniproxy;

/**
 * Lip liner style of the engine. The engine takes it as its int value, {@link #swigValue()}.
 */
public enum VN_Lipliner_Type {
  LIPLINER_THICK(0),
  LIPLINER_BRIGHT(1);

  private final int swigValue;

  VN_Lipliner_Type(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }
}
