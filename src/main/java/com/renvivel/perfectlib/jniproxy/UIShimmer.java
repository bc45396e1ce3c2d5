/*
 * Owns one native handle from UIMakeupJNI.new_UIShimmer and frees it once, through delete() or the
 * finalizer. getCPtr supplies the handle, or 0 for null, to calls such as
 * CUIMakeupLive_SetClassicLipstick.
 */
package com.renvivel.perfectlib.jniproxy;

public class UIShimmer {
	private transient long cPtr;
	private transient boolean ownsCPtr = true;

	protected static long getCPtr(UIShimmer obj) {
		return (obj == null) ? 0 : obj.cPtr;
	}

	private UIShimmer(long cPtr, boolean cMemoryOwn) {
		this.cPtr = cPtr;
	}

	public UIShimmer(int jarg1, int jarg2, int jarg3, int jarg4) {
		this(UIMakeupJNI.new_UIShimmer(jarg1, jarg2, jarg3, jarg4), true);
	}

	public synchronized void delete() {
		if (cPtr != 0) {
			if (ownsCPtr) {
				ownsCPtr = false;
				UIMakeupJNI.delete_UIShimmer(cPtr);
			}
			cPtr = 0;
		}
	}

	@Override
	protected void finalize() {
		delete();
	}

}
