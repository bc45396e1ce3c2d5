/*
 * Defines a parameter snapshot that refreshes itself from a LiveSettingCtrl through update().
 * Reshape copies, for each face, eye, lip and nose reshape BeautyMode, its enabled flag and
 * reshape intensity into package-private fields. Eyebrow copies one eyebrow Setting object. Both
 * store the controller at construction but read it only inside update(), so their values reflect
 * the controller as of the last update() and must be refreshed after settings change. Before the
 * first update(), Reshape's fields are false and 0, and Eyebrow returns Setting.DEFAULT.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.perfectlib.jniproxy.VN_EyebrowMode;
import com.renvivel.perfectlib.ymk.model.BeautyMode;

/**
 * Pure virtual interface to unify different classes which inherits from LiveParameters for storing and setting parameters.
 */
@FunctionalInterface
public interface LiveParameters {
    /**
     * Update parameters from reference LiveSettingCtrl object.
     */
    void update();


    /**
     * Each enabled flag is paired with an intensity, and a disabled mode always writes 0 into its
     * intensity rather than leaving the previous value.
     */
    final class Reshape implements LiveParameters {
        /**
         * This controller is queried afresh on every update() call.
         */
        final LiveSettingCtrl liveSettingCtrl;

        boolean is_face_width_enabled;
        int face_width_intensity;
        boolean is_jaw_enabled;
        int jaw_intensity;
        boolean is_cheekbones_enabled;
        int cheekbones_intensity;

        boolean is_eye_height_enabled;
        int eye_height_intensity;
        boolean is_eye_slant_enabled;
        int eye_slant_intensity;

        boolean is_mouth_height_enabled;
        int mouth_height_intensity;
        /**
         * The upper and lower lip heights have no flags of their own; they share
         * is_mouth_height_enabled with the main lip height.
         */
        int mouth_height_upper_intensity;
        int mouth_height_lower_intensity;
        boolean is_mouth_width_enabled;
        int mouth_width_intensity;

        boolean is_nose_tip_enabled;
        int nose_tip_intensity;
        boolean is_nose_tip_width_enabled;
        int nose_tip_width_intensity;
        boolean is_nose_bridge_width_enabled;
        int nose_bridge_width_intensity;
        boolean is_nose_wing_enabled;
        int nose_wing_intensity;

        /**
         * enlarge_eye, face_reshape and chin_reshape each have main, left and right intensities
         * under one shared flag, which is true when any of the three modes is enabled.
         */
        int enlarge_eye_intensity;
        int enlarge_eye_left_intensity;
        int enlarge_eye_right_intensity;
        boolean is_face_reshape_enabled;
        int face_reshape_intensity;
        int face_reshape_left_intensity;
        int face_reshape_right_intensity;
        boolean is_chin_reshape_enabled;
        int chin_reshape_intensity;
        int chin_reshape_left_intensity;
        int chin_reshape_right_intensity;

        boolean is_mouth_size_enabled;
        int mouth_size_intensity;

        boolean is_nose_size_enabled;
        int nose_size_intensity;

        boolean is_eye_distance_enabled;
        int eye_distance_intensity;
        /**
         * Its flag, is_eye_width_enabled, is declared further down next to is_enlarge_eye_enabled.
         */
        int eye_width_intensity;

        boolean is_chin_length_enabled;
        int chin_length_intensity;
        boolean is_mshaped_lip_enabled;
        int mshaped_lip_intensity;
        boolean is_nose_length_enabled;
        int nose_length_intensity;
        boolean is_eye_width_enabled;
        boolean is_enlarge_eye_enabled;

        public Reshape(final LiveSettingCtrl liveSettingCtrl) {
            this.liveSettingCtrl = liveSettingCtrl;
        }

        private void updateEye() {
            // These locals shadow the same-named field, so the combined flag has to be written
            // through this. Each side's intensity is gated only by its own mode. Example: EYE_SIZE
            // off, EYE_SIZE_LEFT on at 30 and EYE_SIZE_RIGHT off gives is_enlarge_eye_enabled true
            // with intensities 0, 30 and 0.
            final boolean is_enlarge_eye_enabled = liveSettingCtrl.isEnabled(BeautyMode.EYE_SIZE);
            final boolean is_enlarge_eye_left_enabled = liveSettingCtrl.isEnabled(BeautyMode.EYE_SIZE_LEFT);
            final boolean is_enlarge_eye_right_enabled = liveSettingCtrl.isEnabled(BeautyMode.EYE_SIZE_RIGHT);
            this.is_enlarge_eye_enabled = is_enlarge_eye_enabled || is_enlarge_eye_left_enabled || is_enlarge_eye_right_enabled;
            enlarge_eye_intensity = is_enlarge_eye_enabled ? liveSettingCtrl.getReshapeIntensity(BeautyMode.EYE_SIZE) : 0;
            enlarge_eye_left_intensity = is_enlarge_eye_left_enabled ? liveSettingCtrl.getReshapeIntensity(BeautyMode.EYE_SIZE_LEFT) : 0;
            enlarge_eye_right_intensity = is_enlarge_eye_right_enabled ? liveSettingCtrl.getReshapeIntensity(BeautyMode.EYE_SIZE_RIGHT) : 0;

            // The assignment inside each condition stores the mode's flag in its field before
            // choosing the intensity or 0, so a flag and its intensity cannot disagree.
            eye_distance_intensity = (is_eye_distance_enabled = liveSettingCtrl.isEnabled(BeautyMode.EYE_DISTANCE)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.EYE_DISTANCE) : 0;
            eye_height_intensity = (is_eye_height_enabled = liveSettingCtrl.isEnabled(BeautyMode.EYE_HEIGHT)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.EYE_HEIGHT) : 0;
            eye_slant_intensity = (is_eye_slant_enabled = liveSettingCtrl.isEnabled(BeautyMode.EYE_SLANT)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.EYE_SLANT) : 0;
            eye_width_intensity = (is_eye_width_enabled = liveSettingCtrl.isEnabled(BeautyMode.EYE_WIDTH)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.EYE_WIDTH) : 0;
        }

        private void updateFace() {
            // Same three-mode pattern as updateEye: the face reshape flag is true when any of the
            // main, left or right modes is on, while each intensity follows only its own mode.
            final boolean is_face_reshape_enabled = liveSettingCtrl.isEnabled(BeautyMode.FACE_RESHAPE);
            final boolean is_face_reshape_left_enabled = liveSettingCtrl.isEnabled(BeautyMode.FACE_RESHAPE_LEFT);
            final boolean is_face_reshape_right_enabled = liveSettingCtrl.isEnabled(BeautyMode.FACE_RESHAPE_RIGHT);
            this.is_face_reshape_enabled = is_face_reshape_enabled || is_face_reshape_left_enabled || is_face_reshape_right_enabled;
            face_reshape_intensity = is_face_reshape_enabled ? liveSettingCtrl.getReshapeIntensity(BeautyMode.FACE_RESHAPE) : 0;
            face_reshape_left_intensity = is_face_reshape_left_enabled ? liveSettingCtrl.getReshapeIntensity(BeautyMode.FACE_RESHAPE_LEFT) : 0;
            face_reshape_right_intensity = is_face_reshape_right_enabled ? liveSettingCtrl.getReshapeIntensity(BeautyMode.FACE_RESHAPE_RIGHT) : 0;

            cheekbones_intensity = (is_cheekbones_enabled = liveSettingCtrl.isEnabled(BeautyMode.FACE_CHEEKBONE)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.FACE_CHEEKBONE) : 0;
            chin_length_intensity = (is_chin_length_enabled = liveSettingCtrl.isEnabled(BeautyMode.CHIN_LENGTH)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.CHIN_LENGTH) : 0;
            // Chin reshape repeats the pattern with its own three locals, which shadow the
            // is_chin_reshape_enabled field.
            final boolean is_chin_reshape_enabled = liveSettingCtrl.isEnabled(BeautyMode.CHIN_RESHAPE);
            final boolean is_chin_reshape_left_enabled = liveSettingCtrl.isEnabled(BeautyMode.CHIN_RESHAPE_LEFT);
            final boolean is_chin_reshape_right_enabled = liveSettingCtrl.isEnabled(BeautyMode.CHIN_RESHAPE_RIGHT);
            this.is_chin_reshape_enabled = is_chin_reshape_enabled || is_chin_reshape_left_enabled || is_chin_reshape_right_enabled;
            chin_reshape_intensity = is_chin_reshape_enabled ? liveSettingCtrl.getReshapeIntensity(BeautyMode.CHIN_RESHAPE) : 0;
            chin_reshape_left_intensity = is_chin_reshape_left_enabled ? liveSettingCtrl.getReshapeIntensity(BeautyMode.CHIN_RESHAPE_LEFT) : 0;
            chin_reshape_right_intensity = is_chin_reshape_right_enabled ? liveSettingCtrl.getReshapeIntensity(BeautyMode.CHIN_RESHAPE_RIGHT) : 0;

            face_width_intensity = (is_face_width_enabled = liveSettingCtrl.isEnabled(BeautyMode.FACE_WIDTH)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.FACE_WIDTH) : 0;
            jaw_intensity = (is_jaw_enabled = liveSettingCtrl.isEnabled(BeautyMode.FACE_JAW)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.FACE_JAW) : 0;
        }

        private void updateLip() {
            // LIP_HEIGHT and its upper and lower variants feed is_mouth_height_enabled the same
            // way. With only LIP_HEIGHT_LOWER on, the flag is true and only
            // mouth_height_lower_intensity can be non-zero.
            final boolean is_mouth_height_enabled = liveSettingCtrl.isEnabled(BeautyMode.LIP_HEIGHT);
            final boolean is_mouth_height_upper_enabled = liveSettingCtrl.isEnabled(BeautyMode.LIP_HEIGHT_UPPER);
            final boolean is_mouth_height_lower_enabled = liveSettingCtrl.isEnabled(BeautyMode.LIP_HEIGHT_LOWER);
            this.is_mouth_height_enabled = is_mouth_height_enabled || is_mouth_height_upper_enabled || is_mouth_height_lower_enabled;
            mouth_height_intensity = is_mouth_height_enabled ? liveSettingCtrl.getReshapeIntensity(BeautyMode.LIP_HEIGHT) : 0;
            mouth_height_upper_intensity = is_mouth_height_upper_enabled ? liveSettingCtrl.getReshapeIntensity(BeautyMode.LIP_HEIGHT_UPPER) : 0;
            mouth_height_lower_intensity = is_mouth_height_lower_enabled ? liveSettingCtrl.getReshapeIntensity(BeautyMode.LIP_HEIGHT_LOWER) : 0;

            // Field names differ from the mode names here: LIP_SIZE feeds mouth_size, LIP_WIDTH
            // feeds mouth_width, and LIP_PEAK feeds the mshaped_lip pair.
            mouth_size_intensity = (is_mouth_size_enabled = liveSettingCtrl.isEnabled(BeautyMode.LIP_SIZE)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.LIP_SIZE) : 0;
            mouth_width_intensity = (is_mouth_width_enabled = liveSettingCtrl.isEnabled(BeautyMode.LIP_WIDTH)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.LIP_WIDTH) : 0;
            mshaped_lip_intensity = (is_mshaped_lip_enabled = liveSettingCtrl.isEnabled(BeautyMode.LIP_PEAK)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.LIP_PEAK) : 0;
        }

        private void updateNose() {
            // Each nose mode stands alone with no left or right variant. NOSE_WIDTH feeds the
            // nose_tip_width pair and NOSE_BRIDGE the nose_bridge_width pair.
            nose_bridge_width_intensity = (is_nose_bridge_width_enabled = liveSettingCtrl.isEnabled(BeautyMode.NOSE_BRIDGE)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.NOSE_BRIDGE) : 0;
            nose_length_intensity = (is_nose_length_enabled = liveSettingCtrl.isEnabled(BeautyMode.NOSE_LENGTH)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.NOSE_LENGTH) : 0;
            nose_size_intensity = (is_nose_size_enabled = liveSettingCtrl.isEnabled(BeautyMode.NOSE_SIZE)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.NOSE_SIZE) : 0;
            nose_tip_intensity = (is_nose_tip_enabled = liveSettingCtrl.isEnabled(BeautyMode.NOSE_TIP)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.NOSE_TIP) : 0;
            nose_tip_width_intensity = (is_nose_tip_width_enabled = liveSettingCtrl.isEnabled(BeautyMode.NOSE_WIDTH)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.NOSE_WIDTH) : 0;
            nose_wing_intensity = (is_nose_wing_enabled = liveSettingCtrl.isEnabled(BeautyMode.NOSE_WING)) ? liveSettingCtrl.getReshapeIntensity(BeautyMode.NOSE_WING) : 0;
        }

        /**
         * The four groups write disjoint sets of fields, so each call rewrites every flag and
         * intensity of this snapshot.
         */
        @Override
        public final void update() {
            updateFace();
            updateEye();
            updateLip();
            updateNose();
        }
    }

    /**
     * Class for storing parameter of single type of eyebrow.
     */
    final class Eyebrow implements LiveParameters {
        private LiveSettingCtrl liveSettingCtrl;
        /**
         * Starting from the shared DEFAULT means getSetting() returns a usable object even before
         * the first update().
         */
        private Setting setting = Setting.DEFAULT;

        public Eyebrow(final LiveSettingCtrl liveSettingCtrl) {
            this.liveSettingCtrl = liveSettingCtrl;
        }

        /**
         * Returns storage object storing eyebrow parameters.
         */
        public final Setting getSetting() {
            return setting;
        }

        @Override
        public final void update() {
            // The result replaces the whole Setting object instead of editing it, so a Setting
            // obtained earlier from getSetting() keeps its old values. When EYE_BROW is disabled,
            // the controller's eyebrow values are ignored.
            final LiveSettingCtrl liveSettingCtrl = this.liveSettingCtrl;
            setting = liveSettingCtrl.isEnabled(BeautyMode.EYE_BROW) ? liveSettingCtrl.getEyebrowSetting() : Setting.DEFAULT;
        }

        /**
         * Storage object storing parameters of single type of eyebrow.
         */
        public static final class Setting {
            /**
             * Used whenever EYE_BROW is disabled: original eyebrow mode, every number 0 and both
             * flags false.
             */
            static final Setting DEFAULT = new Setting(VN_EyebrowMode.EYEBROW_ORIGINAL_MODE, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false);
            /**
             * mode and intensity are read only through these public fields; the getters below
             * cover the other values.
             */
            public final VN_EyebrowMode mode;
            public final int intensity;
            public final int positionX;
            public final int positionY;
            public final int thickness;
            public final int curvature;
            public final int definition;
            public final int oversizedRatio;
            public final int headLocation;
            public final int tailLocation;
            public final boolean isGoldenRatio;
            public final boolean isMatchOriginalThickness;

            /**
             * Only code inside this package can create instances, and since every field is final,
             * a Setting never changes after construction.
             */
            Setting(final VN_EyebrowMode mode, final int intensity, final int positionX, final int positionY, final int thickness,
                    final int curvature, final int definition, final int oversizedRatio, final int headLocation, final int tailLocation,
                    final boolean isGoldenRatio, final boolean isMatchOriginalThickness) {
                this.mode = mode;
                this.intensity = intensity;
                this.positionX = positionX;
                this.positionY = positionY;
                this.thickness = thickness;
                this.curvature = curvature;
                this.definition = definition;
                this.oversizedRatio = oversizedRatio;
                this.headLocation = headLocation;
                this.tailLocation = tailLocation;
                this.isGoldenRatio = isGoldenRatio;
                this.isMatchOriginalThickness = isMatchOriginalThickness;
            }

            public final int getCurvature() {
                return curvature;
            }

            public final int getDefinition() {
                return definition;
            }

            public final int getHeadLocation() {
                return headLocation;
            }

            public final int getOversizedRatio() {
                return oversizedRatio;
            }

            public final int getPositionX() {
                return positionX;
            }

            public final int getPositionY() {
                return positionY;
            }

            public final int getTailLocation() {
                return tailLocation;
            }

            public final int getThickness() {
                return thickness;
            }

            public final boolean isGoldenRatio() {
                return isGoldenRatio;
            }

            public final boolean isMatchOriginalThickness() {
                return isMatchOriginalThickness;
            }
        }
    }
}
