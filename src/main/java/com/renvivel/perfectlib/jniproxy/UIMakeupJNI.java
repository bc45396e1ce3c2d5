/*
 * Declares native methods that act on a CUIMakeupLive instance through a long handle, and loads
 * the native library before any of them can run. new_CUIMakeupLive creates the handle and
 * delete_CUIMakeupLive releases it. Most other calls take that handle first and then the
 * CUIMakeupLive object it belongs to. Passing the object as well keeps it referenced by the native
 * frame for the length of the call. UIShimmer handles follow the same create-and-delete pattern.
 * The compiler cannot check these declarations against the native side, so a changed count, order
 * or type of parameter compiles here and breaks only at runtime.
 */
package com.renvivel.perfectlib.jniproxy;

import com.renvivel.common.JniLibraryLoader;

public class UIMakeupJNI {
	/**
	 * Takes a single String and returns the long handle that the member calls below expect as
	 * their first argument, followed by the owning Java object.
	 */
	public final static native long new_CUIMakeupLive(String jarg0);
	/**
	 * Takes 25 Object arrays and then one boolean array after the handle pair. Every slot is
	 * positional, so swapping two arrays of the same type still compiles but hands native code the
	 * wrong slots.
	 */
	public final static native boolean CUIMakeupLive_GetMakeupMetadata(long jarg0, CUIMakeupLive jarg0_, Object[] jarg1, Object[] jarg2, Object[] jarg3, Object[] jarg4, Object[] jarg5, Object[] jarg6, Object[] jarg7, Object[] jarg8, Object[] jarg9, Object[] jarg10, Object[] jarg11, Object[] jarg12, Object[] jarg13, Object[] jarg14, Object[] jarg15, Object[] jarg16, Object[] jarg17, Object[] jarg18, Object[] jarg19, Object[] jarg20, Object[] jarg21, Object[] jarg22, Object[] jarg23, Object[] jarg24, Object[] jarg25, boolean[] jarg26);
	/**
	 * Takes the same buffer and three ints as TrackYUV420Biplanar, but one boolean instead of
	 * three. A YUV 4:2:0 biplanar buffer holds a full-resolution luma plane followed by one
	 * interleaved chroma plane at half width and half height. A 640 by 480 frame therefore needs
	 * 640*480 + 640*480/2 = 460800 bytes.
	 */
	public final static native boolean CUIMakeupLive_AnalyzeFrameYUV420Biplanar(long jarg0, CUIMakeupLive jarg0_, byte[] jarg1, int jarg2, int jarg3, int jarg4, boolean jarg5);
	/**
	 * The long and UIShimmer in the middle repeat the handle-plus-object convention for a shimmer.
	 * UIShimmer.getCPtr yields that long, and it yields 0 when the shimmer is null.
	 */
	public final static native boolean CUIMakeupLive_SetClassicLipstick(long jarg0, CUIMakeupLive jarg0_, Object jarg1, int jarg2, int jarg3, Object[] jarg4, boolean jarg5, int jarg6, int jarg7, long jarg8, UIShimmer jarg9, int jarg10, int jarg11, int jarg12);
	public final static native boolean CUIMakeupLive_UpdateBlush3DTextureForReplay(long jarg0, CUIMakeupLive jarg0_, Object jarg1, int jarg2, int jarg3, byte[] jarg4, byte[] jarg5, byte[] jarg6);
	public final static native boolean CUIMakeupLive_SetHairDyeParameter(long jarg0, CUIMakeupLive jarg0_, int[] jarg1, int[] jarg2, int[] jarg3, int[] jarg4, int[] jarg5, int jarg6, int jarg7, float jarg8, float jarg9);
	/**
	 * Apart from the two delete calls, this is the only call here that returns void, so its caller
	 * gets no success flag to check.
	 */
	public final static native void CUIMakeupLive_InitialEyeModelCommonInfo(long jarg0, CUIMakeupLive jarg0_, Object[] jarg1, int jarg2, int jarg3);
	public final static native boolean CUIMakeupLive_LoadEyeshadowScreenWithStrokeBufferAndEyeshadowBuffers(long jarg0, CUIMakeupLive jarg0_, Object jarg1, byte[] jarg2, int jarg3, int jarg4, int jarg5, int jarg6, int[] jarg7, int[] jarg8, byte[] jarg9, byte[] jarg10);
	public final static native boolean CUIMakeupLive_LoadBrushOnStrokeBufferForLipstick(long jarg0, CUIMakeupLive jarg0_, Object jarg1, int jarg2, int jarg3, int jarg4, float jarg5, int jarg6, byte[] jarg7, int jarg8, byte[] jarg9, int jarg10, int jarg11, int jarg12);
	public final static native boolean CUIMakeupLive_GetFaceDistortionIntermediateSize(long jarg0, CUIMakeupLive jarg0_, Object jarg1);
	public final static native boolean CUIMakeupLive_InitializeEyebrowTexture(long jarg0, CUIMakeupLive jarg0_, Object jarg1, Object jarg2);
	/**
	 * Takes eight Object arrays, then seven int arrays, then one int. Inserting or dropping an
	 * array shifts every later slot the native side receives.
	 */
	public final static native boolean CUIMakeupLive_SetStickerInfo(long jarg0, CUIMakeupLive jarg0_, Object[] jarg1, Object[] jarg2, Object[] jarg3, Object[] jarg4, Object[] jarg5, Object[] jarg6, Object[] jarg7, Object[] jarg8, int[] jarg9, int[] jarg10, int[] jarg11, int[] jarg12, int[] jarg13, int[] jarg14, int[] jarg15, int jarg16);
	public final static native boolean CUIMakeupLive_InitializeFaceContour(long jarg0, CUIMakeupLive jarg0_, Object jarg1, Object jarg2, Object jarg3, Object jarg4);
	public final static native boolean CUIMakeupLive_EnableTrafficLightForEstimatingPD(long jarg0, CUIMakeupLive jarg0_, boolean jarg1);
	public final static native boolean CUIMakeupLive_LoadFaceContourScreenWithStrokeBufferAndFaceContourBuffer(long jarg0, CUIMakeupLive jarg0_, Object jarg1, byte[] jarg2, int jarg3, int jarg4, byte[] jarg5);
	public final static native boolean CUIMakeupLive_SetFaceDistortionModel(long jarg0, CUIMakeupLive jarg0_, Object jarg1, byte[] jarg2, int jarg3);
	public final static native boolean CUIMakeupLive_SetEnableEyebrowGoldenRatio(long jarg0, CUIMakeupLive jarg0_, boolean jarg1);
	/**
	 * LoadBrushOnStrokeBufferForLipstick takes the same first twelve parameter types and stops
	 * there. This variant adds a boolean and a byte array after them.
	 */
	public final static native boolean CUIMakeupLive_LoadBrushOnStrokeBuffer(long jarg0, CUIMakeupLive jarg0_, Object jarg1, int jarg2, int jarg3, int jarg4, float jarg5, int jarg6, byte[] jarg7, int jarg8, byte[] jarg9, int jarg10, int jarg11, int jarg12, boolean jarg13, byte[] jarg14);
	public final static native boolean CUIMakeupLive_ResetApngDecoder(long jarg0, CUIMakeupLive jarg0_, int jarg1);
	public final static native boolean CUIMakeupLive_SetEventInfo(long jarg0, CUIMakeupLive jarg0_, int jarg1, int jarg2);
	public final static native boolean CUIMakeupLive_InitFaceDistortionModelCommonInfo(long jarg0, CUIMakeupLive jarg0_, int jarg1, int jarg2);
	public final static native boolean CUIMakeupLive_LoadEyelinerScreenWithStrokeBufferAndEyelinerBuffers(long jarg0, CUIMakeupLive jarg0_, Object jarg1, byte[] jarg2, int jarg3, int[] jarg4);
	public final static native boolean CUIMakeupLive_InitializeBlushTexture(long jarg0, CUIMakeupLive jarg0_, int jarg1, int jarg2, byte[] jarg3, byte[] jarg4, byte[] jarg5);
	public final static native boolean CUIMakeupLive_SetLipliner(long jarg0, CUIMakeupLive jarg0_, int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9);
	/**
	 * Takes 53 arguments after the handle pair, mixing primitives, arrays and untyped Objects. The
	 * ten booleans jarg26 to jarg35 sit in a row, so any permutation of them compiles unnoticed.
	 */
	public final static native boolean CUIMakeupLive_SetMakeupParameters(long jarg0, CUIMakeupLive jarg0_, boolean jarg1, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, int jarg10, int jarg11, boolean jarg12, int jarg13, boolean jarg14, boolean[] jarg15, int jarg16, int jarg17, int jarg18, int jarg19, Object jarg20, boolean[] jarg21, int[] jarg22, int jarg23, boolean[] jarg24, Object[] jarg25, boolean jarg26, boolean jarg27, boolean jarg28, boolean jarg29, boolean jarg30, boolean jarg31, boolean jarg32, boolean jarg33, boolean jarg34, boolean jarg35, Object[] jarg36, Object[] jarg37, int[] jarg38, int[] jarg39, int[] jarg40, float[] jarg41, Object[] jarg42, Object[] jarg43, Object[] jarg44, float[] jarg45, float[] jarg46, Object[] jarg47, int jarg48, boolean jarg49, int jarg50, float jarg51, boolean jarg52, boolean jarg53);
	public final static native boolean CUIMakeupLive_StopDecodeApng(long jarg0, CUIMakeupLive jarg0_, int jarg1);
	public final static native boolean CUIMakeupLive_PreprocessEyeContactModel(long jarg0, CUIMakeupLive jarg0_, int[] jarg1, byte[] jarg2, Object[] jarg3, int[] jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, int jarg10);
	public final static native boolean CUIMakeupLive_GetFaceRectangle(long jarg0, CUIMakeupLive jarg0_, Object[] jarg1, boolean[] jarg2);
	/**
	 * Shares its first eleven parameter types with LoadBrushOnStrokeBuffer. After those it
	 * continues with an Object, an int, a boolean, a byte array and two ints.
	 */
	public final static native boolean CUIMakeupLive_LoadBrushOnStrokeBufferForFaceContour(long jarg0, CUIMakeupLive jarg0_, Object jarg1, int jarg2, int jarg3, int jarg4, float jarg5, int jarg6, byte[] jarg7, int jarg8, byte[] jarg9, int jarg10, int jarg11, Object jarg12, int jarg13, boolean jarg14, byte[] jarg15, int jarg16, int jarg17);
	public final static native boolean CUIMakeupLive_SetupDesignBlush3DForReplayFromTemplates(long jarg0, CUIMakeupLive jarg0_, Object jarg1, byte[] jarg2, byte[] jarg3, int jarg4, int jarg5);
	public final static native boolean CUIMakeupLive_LoadBlush3DScreenWithStrokeBufferAndLeftRightBlushBuffer(long jarg0, CUIMakeupLive jarg0_, Object jarg1, byte[] jarg2, int jarg3, int jarg4, byte[] jarg5, byte[] jarg6);
	public final static native boolean CUIMakeupLive_PrepareEyelinerCombinedTemplate(long jarg0, CUIMakeupLive jarg0_, Object jarg1, Object[] jarg2, int jarg3, int jarg4, byte[] jarg5);
	/**
	 * Each single-model path setter in this class takes one String. SetInternalModelPaths is the
	 * only one taking three.
	 */
	public final static native boolean CUIMakeupLive_SetBackgroundModelPath(long jarg0, CUIMakeupLive jarg0_, String jarg1);
	public final static native boolean CUIMakeupLive_GetFaceContourTextureWithTemplateProfile(long jarg0, CUIMakeupLive jarg0_, Object jarg1, Object jarg2, Object jarg3, Object jarg4, byte[] jarg5, byte[] jarg6, int jarg7, int jarg8);
	public final static native boolean CUIMakeupLive_GetNextApngImage(long jarg0, CUIMakeupLive jarg0_, int jarg1, Object jarg2, int jarg3, int jarg4, Object jarg5, Object jarg6, Object jarg7);
	public final static native boolean CUIMakeupLive_InitializeFaceArtTexture(long jarg0, CUIMakeupLive jarg0_, Object[] jarg1, Object jarg2);
	public final static native boolean CUIMakeupLive_GetTrafficLightCheckResult(long jarg0, CUIMakeupLive jarg0_, Object jarg1);
	/**
	 * Differs from GetProtectRegionBorderFromMask only in the type of its first array: an int
	 * array here, a byte array there. The remaining thirteen parameters match in type and order.
	 */
	public final static native boolean CUIMakeupLive_GetProtectRegionBorderFromImage(long jarg0, CUIMakeupLive jarg0_, int[] jarg1, byte[] jarg2, boolean jarg3, int jarg4, int jarg5, int jarg6, int jarg7, int jarg8, boolean jarg9, int jarg10, int jarg11, boolean jarg12, int jarg13, int jarg14);
	public final static native boolean CUIMakeupLive_GetProtectRegionBorderFromMask(long jarg0, CUIMakeupLive jarg0_, byte[] jarg1, byte[] jarg2, boolean jarg3, int jarg4, int jarg5, int jarg6, int jarg7, int jarg8, boolean jarg9, int jarg10, int jarg11, boolean jarg12, int jarg13, int jarg14);
	public final static native boolean CUIMakeupLive_PrepareEyeshadowShimmerModel(long jarg0, CUIMakeupLive jarg0_, Object jarg1, Object[] jarg2, int jarg3, int jarg4, int[] jarg5, int jarg6, int jarg7, int jarg8, int[] jarg9, byte[] jarg10, byte[] jarg11);
	public final static native boolean CUIMakeupLive_Set3DEyebrowModelPath(long jarg0, CUIMakeupLive jarg0_, String jarg1);
	/**
	 * LipstickMakeupCoordinateTransform and FaceContourMakeupCoordinateTransform have identical
	 * parameter lists: an Object, two floats, two ints and an Object array. This one adds a
	 * trailing int, and EyeMakeupCoordinateTransform has one int where they have two.
	 */
	public final static native boolean CUIMakeupLive_Blush3DMakeupCoordinateTransform(long jarg0, CUIMakeupLive jarg0_, Object jarg1, float jarg2, float jarg3, int jarg4, int jarg5, Object[] jarg6, int jarg7);
	public final static native boolean CUIMakeupLive_TrackYUV420Biplanar(long jarg0, CUIMakeupLive jarg0_, byte[] jarg1, int jarg2, int jarg3, int jarg4, boolean jarg5, boolean jarg6, boolean jarg7);
	public final static native boolean CUIMakeupLive_GetFaceContourShimmerWithTemplateProfile(long jarg0, CUIMakeupLive jarg0_, Object jarg1, Object jarg2, Object jarg3, int jarg4, int jarg5, int jarg6);
	public final static native boolean CUIMakeupLive_LipstickMakeupCoordinateTransform(long jarg0, CUIMakeupLive jarg0_, Object jarg1, float jarg2, float jarg3, int jarg4, int jarg5, Object[] jarg6);
	public final static native boolean CUIMakeupLive_FaceContourMakeupCoordinateTransform(long jarg0, CUIMakeupLive jarg0_, Object jarg1, float jarg2, float jarg3, int jarg4, int jarg5, Object[] jarg6);
	/**
	 * Like the other model-version getters here, takes one Object array after the handle pair and
	 * returns only a boolean.
	 */
	public final static native boolean CUIMakeupLive_GetHairColorModelVersion(long jarg0, CUIMakeupLive jarg0_, Object[] jarg1);
	public final static native boolean CUIMakeupLive_SetEyebrowMatchOriginalThickness(long jarg0, CUIMakeupLive jarg0_, boolean jarg1);
	/**
	 * Takes a String followed by thirteen parameters declared as plain Object. Any reference
	 * compiles in those slots, so the Java side checks none of their types.
	 */
	public final static native boolean CUIMakeupLive_LoadEarringModel(long jarg0, CUIMakeupLive jarg0_, String jarg1, Object jarg2, Object jarg3, Object jarg4, Object jarg5, Object jarg6, Object jarg7, Object jarg8, Object jarg9, Object jarg10, Object jarg11, Object jarg12, Object jarg13, Object jarg14);
	public final static native boolean CUIMakeupLive_LoadObject3DHDR(long jarg0, CUIMakeupLive jarg0_, String jarg1, Object jarg2);
	public final static native boolean CUIMakeupLive_GetBackgroundModelVersion(long jarg0, CUIMakeupLive jarg0_, Object[] jarg1);
	public final static native boolean CUIMakeupLive_PreprocessEyeshadowModel(long jarg0, CUIMakeupLive jarg0_, int[] jarg1, Object[] jarg2, int[] jarg3, int[] jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, int[] jarg10, int jarg11, byte[] jarg12, byte[] jarg13);
	public final static native boolean CUIMakeupLive_SetTrackingMode(long jarg0, CUIMakeupLive jarg0_, boolean jarg1);
	/**
	 * The only CUIMakeupLive call with neither handle nor object, so it can be called before any
	 * instance exists. SetMaxDetectedFaceNumber, by contrast, takes a handle.
	 */
	public final static native int CUIMakeupLive_GetMaxDetectedFaceCount();
	public final static native boolean CUIMakeupLive_PreprocessEyelashModel(long jarg0, CUIMakeupLive jarg0_, byte[] jarg1, Object[] jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
	public final static native boolean CUIMakeupLive_Get3DEyebrowModelVersion(long jarg0, CUIMakeupLive jarg0_, Object[] jarg1);
	public final static native boolean CUIMakeupLive_GetEyeContactModelParameters(long jarg0, CUIMakeupLive jarg0_, int jarg1, int jarg2, Object jarg3, Object jarg4, Object jarg5);
	public final static native boolean CUIMakeupLive_PreprocessEyelinerModel(long jarg0, CUIMakeupLive jarg0_, int[] jarg1, Object[] jarg2, int[] jarg3, int[] jarg4, int jarg5, int jarg6, int jarg7);
	public final static native boolean CUIMakeupLive_InitialEyeContactModelCommonInfo(long jarg0, CUIMakeupLive jarg0_, int jarg1, int jarg2);
	public final static native boolean CUIMakeupLive_Get3DFaceartModelVersion(long jarg0, CUIMakeupLive jarg0_, Object[] jarg1);
	/**
	 * Takes the same boolean and two floats as SetSkinSmoothFilterStatus, plus one extra int at
	 * the end.
	 */
	public final static native boolean CUIMakeupLive_SetSkinSmoothV2FilterStatus(long jarg0, CUIMakeupLive jarg0_, boolean jarg1, float jarg2, float jarg3, int jarg4);
	public final static native boolean CUIMakeupLive_EyeMakeupCoordinateTransform(long jarg0, CUIMakeupLive jarg0_, Object jarg1, float jarg2, float jarg3, int jarg4, Object[] jarg5);
	public final static native boolean CUIMakeupLive_LoadObject3DModel(long jarg0, CUIMakeupLive jarg0_, String jarg1, Object jarg2, boolean jarg3, Object jarg4);
	public final static native boolean CUIMakeupLive_GetFaceData(long jarg0, CUIMakeupLive jarg0_, Object[] jarg1);
	public final static native boolean CUIMakeupLive_IsModelLoaded(long jarg0, CUIMakeupLive jarg0_);
	public final static native boolean CUIMakeupLive_Set3DFaceartModelPath(long jarg0, CUIMakeupLive jarg0_, String jarg1);
	/**
	 * Unlike the member calls, takes the handle alone, with no owning object.
	 */
	public final static native void delete_CUIMakeupLive(long jarg0);
	/**
	 * Like GetEstimatedPupilDistance, takes an int directly after the handle pair.
	 */
	public final static native boolean CUIMakeupLive_RestartEstimatingPupilDistance(long jarg0, CUIMakeupLive jarg0_, int jarg1);
	public final static native boolean CUIMakeupLive_GetBackgroundMetadata(long jarg0, CUIMakeupLive jarg0_, Object jarg1);
	public final static native boolean CUIMakeupLive_SetSkinSmoothFilterStatus(long jarg0, CUIMakeupLive jarg0_, boolean jarg1, float jarg2, float jarg3);
	/**
	 * Returns the handle a UIShimmer stores. UIShimmer.delete passes it to delete_UIShimmer below,
	 * and only while it still owns it.
	 */
	public final static native long new_UIShimmer(int jarg0, int jarg1, int jarg2, int jarg3);
	public final static native void delete_UIShimmer(long jarg0);
	/**
	 * AsyncDecodeApng, GetNextApngImage, StopDecodeApng and ResetApngDecoder all take an int as
	 * their first argument after the handle pair. Only this one also takes a String.
	 */
	public final static native boolean CUIMakeupLive_AsyncDecodeApng(long jarg0, CUIMakeupLive jarg0_, int jarg1, String jarg2, boolean jarg3, Object jarg4, Object jarg5);
	public final static native boolean CUIMakeupLive_SetFace3DPoseModelPath(long jarg0, CUIMakeupLive jarg0_, String jarg1);
	public final static native boolean CUIMakeupLive_GetInternalModelVersion(long jarg0, CUIMakeupLive jarg0_, Object[] jarg1);
	public final static native boolean CUIMakeupLive_GetEstimatedPupilDistance(long jarg0, CUIMakeupLive jarg0_, int jarg1, Object jarg2);
	public final static native boolean CUIMakeupLive_GetFace3DPoseModelVersion(long jarg0, CUIMakeupLive jarg0_, Object[] jarg1);
	public final static native boolean CUIMakeupLive_SetHairColorModelPath(long jarg0, CUIMakeupLive jarg0_, String jarg1);
	public final static native boolean CUIMakeupLive_SetInternalModelPaths(long jarg0, CUIMakeupLive jarg0_, String jarg1, String jarg2, String jarg3);
	public final static native boolean CUIMakeupLive_SetMaxDetectedFaceNumber(long jarg0, CUIMakeupLive jarg0_, int jarg1);

    static {
        // Java runs this when the class is initialized, which happens before the first static
        // method here executes, so the library is loaded before any native method is linked.
        JniLibraryLoader.initialize();
    }
}
