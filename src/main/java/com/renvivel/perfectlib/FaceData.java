/*
 * Holds one detected face: its bounding rectangle, its alignment data and an index, all assigned
 * once in the package-private constructor, with getters for the first two and package access to
 * the index.
 */
package com.renvivel.perfectlib;

/**
 * An immutable container representing a face detected in the image.
 */
public final class FaceData
{
	private                 android.graphics.Rect faceRect;
	private                 FaceAlignmentData     faceAlignmentData;
	/* package */ final int                  index;

	/* package */ FaceData(android.graphics.Rect rect, FaceAlignmentData faceAlignmentData, int index)
	{
		this.faceRect = rect;
		this.faceAlignmentData = faceAlignmentData;
		this.index = index;
	}

	public FaceAlignmentData getFaceAlignmentData()
	{
		return faceAlignmentData;
	}

	public android.graphics.Rect getFaceRect()
	{
		return faceRect;
	}
}
