package com.renvivel.perfectlib.jniproxy;

/**
 * Native entry points for the eyebrow colour detector (CUIEyebrowColor). Each instance method takes the raw handle first, then
 * the Java wrapper it came from, which keeps the wrapper reachable for the whole call.
 */
public class UIEyebrowColorJNI {
	public final static native long new_CUIEyebrowColor(String jarg1);
	public final static native void delete_CUIEyebrowColor(long jarg1);
	public final static native boolean CUIEyebrowColor_GetEyebrowColor(long jarg1, CUIEyebrowColor jarg1_, long jarg2, CImageBuffer jarg2_, long jarg3, UIMakeupLiveFaceAlignData jarg3_, int[] jarg4);
}
