/*
 * Defines a renderer that is set up when an EGL context is created, draws into a framebuffer
 * chosen by id, is released later, and reports itself to an OnDirtyListener.
 */
package com.renvivel.perfectlib;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public interface FramebufferRenderer
{
	interface OnDirtyListener
	{
		static final OnDirtyListener NOP = r -> OnDirtyListenerHelper.doNothing();
		void onDirty(FramebufferRenderer r);
	}

	void setOnDirtyListener(OnDirtyListener onDirtyListener);

	void onEGLContextCreated(GL10 gl, EGLConfig config);

	void onDraw(GL10 gl, int framebufferId);

	void release(GL10 gl);
}
