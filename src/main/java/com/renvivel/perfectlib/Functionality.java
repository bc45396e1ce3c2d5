/*
 * Lists the feature groups, from makeup and hair color through hand accessories to tutorials.
 */
package com.renvivel.perfectlib;

/**
 * Identifies groups of features.
 */
public enum Functionality
{
	MAKEUP,
	HAIR_COLOR,
	SKIN_CARE,
	SHADE_FINDER,
	FUN_STICKER,
	RESHAPE,
	EYEWEAR,
	EYEWEAR_3D,
	FACE_ATTRIBUTE,
	EARRINGS,
	NAIL,
	RING,
	WATCH,
	BRACELET,
	BACKGROUND,
	HAIR_STYLIST,
	TUTORIAL,
}
