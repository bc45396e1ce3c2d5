package com.renvivel.perfectlib.jniproxy;

/**
 * Pixel layout of an engine image buffer. The engine takes it as its int value, {@link #swigValue()}.
 */
public enum PixelFormat {
  Format8bppGray(0),
  Format24bppRGB(1),
  Format32bppRGBA(2),
  Format32bppBGRA(3);

  private final int swigValue;

  PixelFormat(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }
}
