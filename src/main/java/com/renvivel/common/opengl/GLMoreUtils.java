/*
 * Turns OpenGL ES error codes and framebuffer status codes into logged messages and, for the check
 * variants, exceptions. The report methods query GL through GlesErrorChecker, log each problem
 * under the given tag, and return true only when nothing was wrong. The check methods call them
 * and throw IllegalStateException on false.
 */
package com.renvivel.common.opengl;

import android.opengl.GLES10;
import android.opengl.GLES20;

import com.renvivel.common.debug.opengl.GlesErrorChecker;
import com.renvivel.common.utility.Log;

public final class GLMoreUtils {
    private GLMoreUtils() {
    }

    public static void checkErrors() {
        GLMoreUtils.checkErrors("GLMoreUtils");
    }

    /**
     * Throws only after reportErrors has logged and drained every pending error.
     */
    public static void checkErrors(String tag) {
        if (!GLMoreUtils.reportErrors(tag)) {
            throw new IllegalStateException("There were unchecked GL errors.");
        }
    }

    public static void checkFramebufferStatus(String tag) {
        if (!GLMoreUtils.reportFramebufferStatus(tag)) {
            throw new IllegalStateException("There had an invalid framebuffer status.");
        }
    }

    /**
     * Maps a known code to its constant name. Any code outside the listed cases gives null, which
     * the log line then prints as "null".
     */
    public static String getErrorString(final int errorCode) {
        switch (errorCode) {
            case GLES20.GL_NO_ERROR:
                return "GL_NO_ERROR";
            case GLES20.GL_INVALID_ENUM:
                return "GL_INVALID_ENUM";
            case GLES20.GL_INVALID_VALUE:
                return "GL_INVALID_VALUE";
            case GLES20.GL_INVALID_OPERATION:
                return "GL_INVALID_OPERATION";
            case GLES20.GL_INVALID_FRAMEBUFFER_OPERATION:
                return "GL_INVALID_FRAMEBUFFER_OPERATION";
            case GLES20.GL_OUT_OF_MEMORY:
                return "GL_OUT_OF_MEMORY";
            case GLES10.GL_STACK_UNDERFLOW:
                return "GL_STACK_UNDERFLOW";
            case GLES10.GL_STACK_OVERFLOW:
                return "GL_STACK_OVERFLOW";
        }

        return null;
    }

    /**
     * An unlisted status gives null, as in getErrorString.
     */
    public static String getFramebufferStatusString(final int statusCode) {
        switch (statusCode) {
            case GLES20.GL_FRAMEBUFFER_COMPLETE:
                return "GL_FRAMEBUFFER_COMPLETE";
            case GLES20.GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT:
                return "GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT";
            case GLES20.GL_FRAMEBUFFER_INCOMPLETE_DIMENSIONS:
                return "GL_FRAMEBUFFER_INCOMPLETE_DIMENSIONS";
            case GLES20.GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT:
                return "GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT";
            case GLES20.GL_FRAMEBUFFER_UNSUPPORTED:
                return "GL_FRAMEBUFFER_UNSUPPORTED";
        }

        return null;
    }

    /**
     * Reads one integer state value into a one-slot array and returns it.
     */
    public static int getIntegerValue(int pname) {
        int[] result = new int[1];
        GlesErrorChecker.getIntegerv(pname, result, 0);
        return result[0];
    }

    /**
     * The four values are x, y, width and height, in the order GL_VIEWPORT stores them.
     */
    public static int[] getViewport() {
        int[] viewport = new int[4];
        GlesErrorChecker.getIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
        return viewport;
    }

    public static boolean reportErrors() {
        return GLMoreUtils.reportErrors("GLMoreUtils");
    }

    /**
     * Loops on glGetError until it returns GL_NO_ERROR, because GL can hold several error flags
     * and each read clears one. Example: a single pending GL_INVALID_ENUM logs "Unchecked OpenGL
     * error: 0x500: GL_INVALID_ENUM". The next read gives GL_NO_ERROR, and the method returns
     * false.
     */
    public static boolean reportErrors(String tag) {
        int errorCode = GlesErrorChecker.glGetError();
        if (errorCode == GLES20.GL_NO_ERROR)
            return true;

        do {
            String errorString = GLMoreUtils.getErrorString(errorCode);
            Log.e(tag, "Unchecked OpenGL error: 0x" + Integer.toHexString(errorCode) + ": " + errorString);

            // A framebuffer operation error also logs the bound framebuffer's status to show its
            // cause.
            if (errorCode == GLES20.GL_INVALID_FRAMEBUFFER_OPERATION)
                GLMoreUtils.reportFramebufferStatus(tag);

            errorCode = GlesErrorChecker.glGetError();
        } while (errorCode != GLES20.GL_NO_ERROR);

        return false;
    }

    /**
     * Checks the framebuffer bound to GL_FRAMEBUFFER and returns true only when it is complete.
     * Otherwise it logs the status as hex and by name.
     */
    public static boolean reportFramebufferStatus(String tag) {
        int statusCode = GlesErrorChecker.checkFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (statusCode == GLES20.GL_FRAMEBUFFER_COMPLETE)
            return true;

        String hexStatus = "0x" + Integer.toHexString(statusCode);
        String statusStr = GLMoreUtils.getFramebufferStatusString(statusCode);
        Log.e(tag, "Invalid framebuffer status: " + hexStatus + ": " + statusStr);

        return false;
    }
}
