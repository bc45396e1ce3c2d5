/*
 * Groups plain mutable result holders for skin analysis: an overall score and age, a per-feature
 * score, a lighting report and a face check result.
 */
package com.renvivel.perfectlib.makeupcam.camera;

public final class SkinCare3 {

  public static class OverallReport {
    public int skinAge;
    public int overallScore;
  }

  public static class SkinFeatureReport {
    /**
     * Each feature report pairs an engine feature name with a float raw score and an int UI score;
     * no conversion between them happens here.
     */
    public String engineFeature;
    public float rawScore;
    public int uiScore;
  }

  public static class BadLightingReport {
    public boolean is_valid;
    public float backlighting;
    public float over_exposure;
    public float under_exposure;
    public float uneven_lighting;

    public BadLightingReport() {
    }

    /**
     * Field-by-field copy, so later changes to either object do not affect the other; a null
     * source throws NullPointerException.
     */
    public BadLightingReport(BadLightingReport other) {
      is_valid = other.is_valid;
      backlighting = other.backlighting;
      over_exposure = other.over_exposure;
      under_exposure = other.under_exposure;
      uneven_lighting = other.uneven_lighting;
    }
  }

  public static class SkinCareCheckResult {
    public int m_face_area_quality;
    public int m_face_frontal_quality;
    public int m_lighting_quality;
    public int m_naked_eye_quality;
    public int m_face_center_quality;
    public boolean m_is_face_detected;
    public float m_roll;
    public float m_pitch;
    public float m_yaw;

    public SkinCareCheckResult() {
    }

    /**
     * Copies every field; all are primitives, so the copy is fully independent of the source.
     */
    public SkinCareCheckResult(SkinCareCheckResult other) {
      m_face_area_quality = other.m_face_area_quality;
      m_face_frontal_quality = other.m_face_frontal_quality;
      m_lighting_quality = other.m_lighting_quality;
      m_naked_eye_quality = other.m_naked_eye_quality;
      m_face_center_quality = other.m_face_center_quality;
      m_is_face_detected = other.m_is_face_detected;
      m_roll = other.m_roll;
      m_pitch = other.m_pitch;
      m_yaw = other.m_yaw;
    }
  }
}
