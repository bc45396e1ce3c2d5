/*
 * Wraps a native face-alignment object whose handle UITrackingJNI creates from a width and height.
 * delete() or the finalizer frees it, and both instance methods pass the handle along with this
 * object.
 */
package com.renvivel.perfectlib.jniproxy;

public class UIMakeupLiveFaceAlignData {
	private transient long cPtr;
	private transient boolean ownsCPtr = true;

	protected static long getCPtr(UIMakeupLiveFaceAlignData obj) {
		return (obj == null) ? 0 : obj.cPtr;
	}

	private UIMakeupLiveFaceAlignData(long cPtr, boolean cMemoryOwn) {
		this.cPtr = cPtr;
	}

	public UIMakeupLiveFaceAlignData(int width, int height) {
		this(UITrackingJNI.new_UIMakeupLiveFaceAlignData(width, height), true);
	}

	/**
	 * Clears ownsCPtr before the native delete and zeroes cPtr afterwards. A repeated call,
	 * whether explicit or from the finalizer, therefore frees the handle only once.
	 */
	public synchronized void delete() {
		if (cPtr != 0) {
			if (ownsCPtr) {
				ownsCPtr = false;
				UITrackingJNI.delete_UIMakeupLiveFaceAlignData(cPtr);
			}
			cPtr = 0;
		}
	}

	@Override
	protected void finalize() {
		delete();
	}

	public void getHairStylistQuad(float[] jarg1) {
		UITrackingJNI.UIMakeupLiveFaceAlignData_getHairStylistQuad(cPtr, this, jarg1);
	}

	public boolean isFaceRectOutOfBoundary() {
		return UITrackingJNI.UIMakeupLiveFaceAlignData_isFaceRectOutOfBoundary(cPtr, this);
	}

}
