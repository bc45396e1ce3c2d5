/*
 * Each wrapper makes one GLES20 call and then reads glGetError. A non-zero code is logged under
 * the call's name and thrown, and otherwise the call's result is returned. Callers need a current
 * GL context on their thread.
 */
package com.renvivel.common.debug.opengl;

import android.opengl.GLES20;
import android.opengl.GLException;

import com.renvivel.common.utility.Log;

// Wraps GLES20 calls and throws a GLException when the call leaves a GL error.
public final class GlesErrorChecker extends GLES20
{
    public static int checkFramebufferStatus(int target)
    {
        int status = glCheckFramebufferStatus(GL_FRAMEBUFFER);
        checkGlError("glCheckFramebufferStatus");
        return status;
    }

    public static void blendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha)
    {
        glBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
        checkGlError("glBlendFuncSeparate");
    }

    public static void deleteTextures(int n, int[] textures, int offset)
    {
        glDeleteTextures(n, textures, offset);
        checkGlError("glDeleteTextures");
    }

    private static void checkGlError(String op)
    {
        // glGetError returns and clears one recorded flag per call, so an error left by an earlier
        // unchecked call can surface here and be reported under op.
        int error = glGetError();
        if (error != GL_NO_ERROR)
        {
            Log.e("GLES20DebugWrapper", op + ": glError " + error);
            throw new GLException(error);
        }
    }

    public static void disable(int cap)
    {
        glDisable(cap);
        checkGlError("glDisable");
    }

    public static void getIntegerv(int pname, int[] params, int offset)
    {
        glGetIntegerv(pname, params, offset);
        checkGlError("glGetIntegerv");
    }

    public static void enable(int cap)
    {
        glEnable(cap);
        checkGlError("glEnable");
    }

    public static boolean isEnabled(int cap)
    {
        boolean enabled = glIsEnabled(cap);
        checkGlError("glIsEnabled");
        return enabled;
    }
}
