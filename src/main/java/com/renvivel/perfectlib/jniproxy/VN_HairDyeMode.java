package com.renvivel.perfectlib.jniproxy;

/**
 * Hair dye mode of the engine. The engine takes it as its int value, {@link #swigValue()}.
 */
public enum VN_HairDyeMode {
  HAIR_DYE_GENERIC_MODE(0),
  HAIR_DYE_SALON_MODE(1);

  private final int swigValue;

  VN_HairDyeMode(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }
}
