/*
 * Declares the static native bindings of the hand tracker and renderer, with no Java logic of its
 * own. new_CUIHandAR yields a raw handle that each later call takes first, together with its
 * wrapper, and delete_CUIHandAR ends that handle; every loader and setter here reports its outcome
 * as a boolean.
 */
package com.renvivel.perfectlib.jniproxy;

/**
 * Native entry points for the hand tracker and hand AR renderer (CUIHandAR). Each instance method takes the raw handle first, then
 * the Java wrapper it came from, which keeps the wrapper reachable for the whole call.
 */
public class UIHandARJNI {
	public final static native long new_CUIHandAR(String jarg1);
	public final static native void delete_CUIHandAR(long jarg1);
	/**
	 * The version has to come back through the Object array argument, since the boolean return
	 * value is the only other result this call gives.
	 */
	public final static native boolean CUIHandAR_GetInternalMnnModelVersion(long jarg1, CUIHandAR jarg1_, Object[] jarg2);
	public final static native boolean CUIHandAR_LoadObject3DHDR(long jarg1, CUIHandAR jarg1_, String jarg2, Object jarg3);
	public final static native boolean CUIHandAR_LoadObject3DModel(long jarg1, CUIHandAR jarg1_, String jarg2, Object jarg3, boolean jarg4, boolean jarg5);
	/**
	 * Nail takes four model path strings while ring and wrist take five each, so callers must pass
	 * exactly that many, in order.
	 */
	public final static native boolean CUIHandAR_NailSetInternalMnnModelPaths(long jarg1, CUIHandAR jarg1_, String jarg2, String jarg3, String jarg4, String jarg5);
	public final static native boolean CUIHandAR_RingSetInternalMnnModelPaths(long jarg1, CUIHandAR jarg1_, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6);
	public final static native boolean CUIHandAR_WristSetInternalMnnModelPaths(long jarg1, CUIHandAR jarg1_, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6);
	public final static native boolean CUIHandAR_SetHandARParameters(long jarg1, CUIHandAR jarg1_, Object jarg2);
	public final static native boolean CUIHandAR_SetRingObjectAdaptiveRotate(long jarg1, CUIHandAR jarg1_, int jarg2);
	public final static native boolean CUIHandAR_SetRingObjectDistanceRatio(long jarg1, CUIHandAR jarg1_, float jarg2, float jarg3);
	public final static native boolean CUIHandAR_SetWristColorAdjustable(long jarg1, CUIHandAR jarg1_, boolean jarg2);
	public final static native boolean CUIHandAR_SetWristObjectDistanceRatiosByIndex(long jarg1, CUIHandAR jarg1_, float jarg2, int jarg3);
	public final static native boolean CUIHandAR_SetWristRatioAdjustable(long jarg1, CUIHandAR jarg1_, boolean jarg2);
	/**
	 * The arguments after the handle pair are matched to the native function by position only, so
	 * their order must not change.
	 */
	public final static native boolean CUIHandAR_TrackHandYUV420Biplanar(long jarg1, CUIHandAR jarg1_, byte[] jarg2, int jarg3, int jarg4, boolean jarg5, int jarg6, int jarg7, boolean jarg8, Object jarg9, boolean jarg10);
	public final static native boolean CUIHandAR_UpdateWatchTimeComponentParameters(long jarg1, CUIHandAR jarg1_);
}
