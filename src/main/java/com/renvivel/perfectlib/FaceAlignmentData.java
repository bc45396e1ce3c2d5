/*
 * Wraps a face-alignment result as feature points, a rotation and a validity flag. create()
 * returns a new Impl holding copies of the align data and the point list when the input is usable,
 * or else one shared Invalid instance that reports no points and rotation 0.
 */
package com.renvivel.perfectlib;

import android.graphics.PointF;

import com.torletro.clgpuimage.cosmetic.CLShowAlignFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Content of an aligned face.
 */
public abstract class FaceAlignmentData
{
	public abstract List<PointF> getFeaturePoints();

	public abstract int getRotation();

	public abstract boolean isValid();

	/**
	 * Private, so only the two nested classes can extend this type.
	 */
	private FaceAlignmentData()
	{
	}

	private static final FaceAlignmentData invalidData = new Invalid();

	/* package */static FaceAlignmentData create(CLShowAlignFilter.ShowAlignData showAlignData, List<PointF> featurePoints)
	{
		if (showAlignData == null || !showAlignData.m_is_data_valid || featurePoints == null)
		{
			return invalidData;
		}

		return new Impl(showAlignData, featurePoints);
	}

	private static final class Impl extends FaceAlignmentData
	{
		private final CLShowAlignFilter.ShowAlignData alignData = new CLShowAlignFilter.ShowAlignData();
		private final List<PointF>                    featurePoints;

		Impl(CLShowAlignFilter.ShowAlignData showAlignData, List<PointF> featurePoints)
		{
			alignData.Copy(showAlignData);
			// The list itself is copied, so later changes to the caller's list do not show here,
			// but the PointF objects are shared.
			this.featurePoints = new ArrayList<>(featurePoints);
		}

		@Override
		public final boolean isValid()
		{
			return true;
		}

		@Override
		public final List<PointF> getFeaturePoints()
		{
			return featurePoints;
		}

		@Override
		public final int getRotation()
		{
			return alignData.rotation;
		}
	}

	private static final class Invalid extends FaceAlignmentData
	{
		@Override
		public final boolean isValid()
		{
			return false;
		}

		@Override
		public final List<PointF> getFeaturePoints()
		{
			return Collections.emptyList();
		}

		@Override
		public final int getRotation()
		{
			return 0;
		}
	}
}
