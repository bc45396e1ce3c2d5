/*
 * Holds one joint between two indexed earring parts, with both indices defaulting to -1, plus a
 * position, and copies them from another joint; a null source leaves the fields unchanged.
 */
package com.renvivel.perfectlib.makeupcam.camera;

public class EarringJointSettings
{
    public static final int MAX_JOINT_COUNT = 50;

    int index1 = -1;
    int index2 = -1;
    float position_x = 0;
    float position_y = 0;
    float position_z = 0;

    void Copy(EarringJointSettings p_joint_settings)
    {
        if (p_joint_settings == null)
        {
            return;
        }

        index1 = p_joint_settings.index1;
        index2 = p_joint_settings.index2;
        position_x = p_joint_settings.position_x;
        position_y = p_joint_settings.position_y;
        position_z = p_joint_settings.position_z;
    }
}
