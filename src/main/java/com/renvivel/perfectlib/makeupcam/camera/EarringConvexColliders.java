/*
 * Holds convex collision shapes and ellipsoid parameters for the earring simulation as five flat
 * lists of boxed numbers, and copies them from another instance on request.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import java.util.ArrayList;

public class EarringConvexColliders
{
    //for convex collision primitive and ellipsoid parameters
    ArrayList<Integer> vertex_counts = new ArrayList<Integer>();
    ArrayList<Float> vertices = new ArrayList<>();

    ArrayList<Integer> triangle_counts = new ArrayList<Integer>();
    ArrayList<Integer> triangle_indices = new ArrayList<Integer>();

    ArrayList<Float> ellipsoid_params = new ArrayList<Float>();

    /**
     * Replaces the contents of each list with the source's elements, in order, while keeping the
     * same ArrayList objects, so any reference to these lists sees the new data; a null source
     * leaves everything unchanged.
     */
    void Copy(EarringConvexColliders p_colliders)
    {
        if (p_colliders == null)
        {
            return;
        }

        // Each list is cleared before the source's size is read, so passing this object as its own
        // source leaves every list empty.
        vertex_counts.clear();
        for (int l_i = 0; l_i < p_colliders.vertex_counts.size(); ++l_i)
        {
            vertex_counts.add(p_colliders.vertex_counts.get(l_i));
        }

        vertices.clear();
        for (int l_i = 0; l_i < p_colliders.vertices.size(); ++l_i)
        {
            vertices.add(p_colliders.vertices.get(l_i));
        }

        triangle_counts.clear();
        for (int l_i = 0;  l_i < p_colliders.triangle_counts.size(); ++l_i)
        {
            triangle_counts.add(p_colliders.triangle_counts.get(l_i));
        }

        triangle_indices.clear();
        for (int l_i = 0; l_i < p_colliders.triangle_indices.size(); ++l_i)
        {
            triangle_indices.add(p_colliders.triangle_indices.get(l_i));
        }

        ellipsoid_params.clear();
        for (int l_i = 0; l_i < p_colliders.ellipsoid_params.size(); ++l_i)
        {
            ellipsoid_params.add(p_colliders.ellipsoid_params.get(l_i));
        }
    }
}
