package com.renvivel.perfectlib.jniproxy;

/**
 * Native entry points for engine image buffers (CImageBuffer). Each instance method takes the raw handle first, then
 * the Java wrapper it came from, which keeps the wrapper reachable for the whole call.
 */
public class CommonJNI {
	public final static native long new_CImageBuffer__SWIG_0(int jarg1);
	public final static native long new_CImageBuffer__SWIG_1();
	public final static native void delete_CImageBuffer(long jarg1);
	public final static native boolean CImageBuffer_AttachAndroidBitmap(long jarg1, CImageBuffer jarg1_, Object jarg2);
	public final static native boolean CImageBuffer_DetachAndroidBitmap(long jarg1, CImageBuffer jarg1_);
	public final static native void CImageBuffer_SwapColorChannel__SWIG_1(Object jarg1);
	public final static native boolean CImageBuffer_SwapColorChannel__SWIG_0(long jarg1, CImageBuffer jarg1_);
	public final static native void CImageBuffer_changeRGB(Object jarg1, int jarg2);
}
