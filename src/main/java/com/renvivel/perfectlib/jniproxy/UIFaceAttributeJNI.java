package com.renvivel.perfectlib.jniproxy;

/**
 * Native entry points for the face attribute predictor (CUIFaceAttribute). Each instance method takes the raw handle first, then
 * the Java wrapper it came from, which keeps the wrapper reachable for the whole call.
 */
public class UIFaceAttributeJNI {
	public final static native long new_CUIFaceAttribute(String jarg1, String jarg2);
	public final static native void delete_CUIFaceAttribute(long jarg1);
	public final static native void CUIFaceAttribute_predictImage(long jarg1, CUIFaceAttribute jarg1_, Object jarg2, int jarg3, int jarg4, long jarg5, UIMakeupLiveFaceAlignData jarg5_, boolean[] jarg6, Object jarg7);
}
