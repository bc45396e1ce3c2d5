/*
 * Declares native methods that act on a CUIShadeFinder through the long handle from
 * new_CUIShadeFinder, which delete_CUIShadeFinder releases. Every other call takes that handle
 * followed by the owning CUIShadeFinder object. The static block loads the library on class
 * initialization, so it is in place before the first native call.
 */
package com.renvivel.perfectlib.jniproxy;

import com.renvivel.common.JniLibraryLoader;

public class UIShadeFinderJNI {
	public final static native long new_CUIShadeFinder(String jarg0);
	public final static native boolean CUIShadeFinder_SetShadeFinderMode(long jarg0, CUIShadeFinder jarg0_, int jarg1);
	public final static native boolean CUIShadeFinder_GetShadeFinderShadeMatching(long jarg0, CUIShadeFinder jarg0_, Object jarg1, Object[] jarg2, Object[] jarg3);
	public final static native boolean CUIShadeFinder_GetInternalModelVersion(long jarg0, CUIShadeFinder jarg0_, Object[] jarg1);
	public final static native boolean CUIShadeFinder_SetInternalModelPaths(long jarg0, CUIShadeFinder jarg0_, String jarg1, String jarg2);
	public final static native boolean CUIShadeFinder_ResetShadeFinder(long jarg0, CUIShadeFinder jarg0_);
	/**
	 * Ends with an int, as SetShadeFinderModelPath does, unlike the single-argument model-version
	 * getters of UIMakeupJNI.
	 */
	public final static native boolean CUIShadeFinder_GetShadeFinderModelVersion(long jarg0, CUIShadeFinder jarg0_, Object[] jarg1, int jarg2);
	public final static native boolean CUIShadeFinder_SetShadeFinderModelPath(long jarg0, CUIShadeFinder jarg0_, String jarg1, String jarg2, int jarg3);
	public final static native boolean CUIShadeFinder_SetMaxDetectedFaceNumber(long jarg0, CUIShadeFinder jarg0_, int jarg1);
	/**
	 * Takes the same buffer and three ints as the makeup tracking call in UIMakeupJNI, but two
	 * booleans instead of three.
	 */
	public final static native boolean CUIShadeFinder_TrackYUV420Biplanar(long jarg0, CUIShadeFinder jarg0_, byte[] jarg1, int jarg2, int jarg3, int jarg4, boolean jarg5, boolean jarg6);
	public final static native boolean CUIShadeFinder_IsModelLoaded(long jarg0, CUIShadeFinder jarg0_);
	public final static native boolean CUIShadeFinder_GetShadeFinderCheckResult(long jarg0, CUIShadeFinder jarg0_, Object jarg1);
	public final static native boolean CUIShadeFinder_GetShadeFinderNeighborShade(long jarg0, CUIShadeFinder jarg0_, Object[] jarg1, int jarg2, Object jarg3);
	public final static native boolean CUIShadeFinder_GetShadeFinderData(long jarg0, CUIShadeFinder jarg0_, String jarg1, Object jarg2);
	public final static native void delete_CUIShadeFinder(long jarg0);

    static {
        // Runs before the first static method of this class executes.
        JniLibraryLoader.initialize();
    }
}
