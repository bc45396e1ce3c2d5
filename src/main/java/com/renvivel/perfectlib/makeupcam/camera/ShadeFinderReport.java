package com.renvivel.perfectlib.makeupcam.camera;

import com.google.common.base.MoreObjects;

/**
 * Shade Finder report of one camera frame.
 */
public final class ShadeFinderReport {

  /** The ID of the report */
  public int report_id;

  /** The time stamp of the report */
  public double report_time;

  /** The RGB of the skin color */
  public int skin_color_rgb_r;
  public int skin_color_rgb_g;
  public int skin_color_rgb_b;

  /** The LAB of the adaptive skin tone */
  public float adaptive_skin_tone_lab_l;
  public float adaptive_skin_tone_lab_a;
  public float adaptive_skin_tone_lab_b;

  public ShadeFinderReport() {
  }

  /**
   * Copy constructor: every field is primitive, so the copy shares nothing with the source.
   */
  public ShadeFinderReport(ShadeFinderReport shadeFinderReport) {
    report_id = shadeFinderReport.report_id;
    report_time = shadeFinderReport.report_time;

    skin_color_rgb_r = shadeFinderReport.skin_color_rgb_r;
    skin_color_rgb_g = shadeFinderReport.skin_color_rgb_g;
    skin_color_rgb_b = shadeFinderReport.skin_color_rgb_b;

    adaptive_skin_tone_lab_l = shadeFinderReport.adaptive_skin_tone_lab_l;
    adaptive_skin_tone_lab_a = shadeFinderReport.adaptive_skin_tone_lab_a;
    adaptive_skin_tone_lab_b = shadeFinderReport.adaptive_skin_tone_lab_b;
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(ShadeFinderReport.class)
      .add("report_id", report_id)
      .add("report_time", report_time)
      .add("skin_color_rgb", "(" + skin_color_rgb_r + ", " + skin_color_rgb_g + ", " + skin_color_rgb_b + ")")
      .add("adaptive_skin_tone_lab", "(" + adaptive_skin_tone_lab_l + ", " + adaptive_skin_tone_lab_a + ", " + adaptive_skin_tone_lab_b + ")")
      .toString();
  }
}
