package com.renvivel.perfectlib.jniproxy;

/**
 * Native entry points for the face tracker's alignment data (UIMakeupLiveFaceAlignData). Each instance method takes the raw handle first, then
 * the Java wrapper it came from, which keeps the wrapper reachable for the whole call.
 */
public class UITrackingJNI {
	public final static native long new_UIMakeupLiveFaceAlignData(int jarg1, int jarg2);
	public final static native void delete_UIMakeupLiveFaceAlignData(long jarg1);
	public final static native void UIMakeupLiveFaceAlignData_getHairStylistQuad(long jarg1, UIMakeupLiveFaceAlignData jarg1_, float[] jarg2);
	public final static native boolean UIMakeupLiveFaceAlignData_isFaceRectOutOfBoundary(long jarg1, UIMakeupLiveFaceAlignData jarg1_);
}
