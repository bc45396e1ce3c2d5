/*
 * Holds the physical parameters of one earring object, such as mass, length, radii, rotation,
 * damping, parent index and base and center points, and copies them from another instance.
 * Defaults are mass and length 1, parent_index -1 and zero elsewhere, with is_valid false until
 * set.
 */
package com.renvivel.perfectlib.makeupcam.camera;

public final class EarringObjectSettings
{
    public final static int MAX_OBJECT_COUNT = 50;

    public boolean is_valid = false;

    //for earring obj model
    float mass = 1;
    float length = 1;
    float radius_x = 0;
    float radius_y = 0;
    float radius_z = 0;
    float rotation = 0;
    float damping = 0;
    int parent_index = -1;
    float base_x = 0;
    float base_y = 0;
    float base_z = 0;
    float center_x = 0;
    float center_y = 0;
    float center_z = 0;

    /**
     * Copies is_valid along with every other field, so a copy from an invalid source becomes
     * invalid too; a null source changes nothing.
     */
    final void Copy(EarringObjectSettings p_obj_settings)
    {
        if (p_obj_settings == null)
        {
            return;
        }

        is_valid = p_obj_settings.is_valid;
        mass = p_obj_settings.mass;
        length = p_obj_settings.length;
        radius_x = p_obj_settings.radius_x;
        radius_y = p_obj_settings.radius_y;
        radius_z = p_obj_settings.radius_z;
        rotation = p_obj_settings.rotation;
        damping = p_obj_settings.damping;
        parent_index = p_obj_settings.parent_index;
        base_x = p_obj_settings.base_x;
        base_y = p_obj_settings.base_y;
        base_z = p_obj_settings.base_z;
        center_x =p_obj_settings.center_x;
        center_y =p_obj_settings.center_y;
        center_z =p_obj_settings.center_z;
    }
}
