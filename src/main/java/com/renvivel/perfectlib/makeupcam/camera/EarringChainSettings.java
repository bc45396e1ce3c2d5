/*
 * Holds one chain's placement for the earring simulation: an anchor index plus a base point, three
 * axis vectors and a per-axis scale, all primitive fields that start at zero, with anchor at -1.
 */
package com.renvivel.perfectlib.makeupcam.camera;

public class EarringChainSettings
{
    public static final int MAX_CHAIN_COUNT = 50;

    int anchor = -1;

    float base_x = 0;
    float base_y = 0;
    float base_z = 0;

    float axis1_x = 0;
    float axis1_y = 0;
    float axis1_z = 0;

    float axis2_x = 0;
    float axis2_y = 0;
    float axis2_z = 0;

    float axis3_x = 0;
    float axis3_y = 0;
    float axis3_z = 0;

    float axis_scale_x = 0;
    float axis_scale_y = 0;
    float axis_scale_z = 0;

    /**
     * Overwrites every field with the source's values; a null source leaves this object unchanged.
     * All fields are primitives, so afterward the two objects share no state.
     */
    void Copy(EarringChainSettings p_settings)
    {
        if (p_settings == null)
        {
            return;
        }

        anchor = p_settings.anchor;

        base_x = p_settings.base_x; base_y = p_settings.base_y; base_z = p_settings.base_z;

        axis1_x = p_settings.axis1_x; axis1_y = p_settings.axis1_y; axis1_z = p_settings.axis1_z;

        axis2_x = p_settings.axis2_x; axis2_y = p_settings.axis2_y; axis2_z = p_settings.axis2_z;

        axis3_x = p_settings.axis3_x; axis3_y = p_settings.axis3_y; axis3_z = p_settings.axis3_z;

        axis_scale_x = p_settings.axis_scale_x; axis_scale_y = p_settings.axis_scale_y; axis_scale_z = p_settings.axis_scale_z;
    }
}
