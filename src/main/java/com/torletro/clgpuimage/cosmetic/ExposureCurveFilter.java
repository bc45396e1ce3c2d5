/*
 * Builds a 256-entry exposure tone curve on the CPU and applies it on the GPU as a 256x1 alpha
 * lookup texture. onInitialized clamps the exposure to [-4, 4] and calls updateExposureTable. For
 * non-positive exposure that method fills curveBuffer from negativeCurve, and for positive
 * exposure from positiveCurve joined to a slope-matched power shoulder. Each draw, onDrawArraysPre
 * uploads the buffer to texture unit 4 and sets the positive_exposure flag, holding lock so it
 * never reads a half-written table. onDestroy frees the texture, so the next draw creates a fresh
 * one.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.CLMakeupLiveDecode;
import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public final class ExposureCurveFilter extends GPUImageFilter {
    private static char[] decodeKey = new char[]{};
    private int exposureTableLocation;
    private int positiveExposureLocation;
    /**
     * Stays NO_TEXTURE until the first onDrawArraysPre creates the lookup texture, and returns to
     * it after onDestroy.
     */
    private int textureId;

    /**
     * Records whether the current table came from the positive branch; it is sent to the shader as
     * positive_exposure 1 or 0.
     */
    private boolean positive;

    /**
     * Holds one byte per 8-bit input level: entry j is the curve output for j/255, scaled to
     * 0..255.
     */
    private ByteBuffer curveBuffer = ByteBuffer.allocate(256);
    /**
     * Shared by updateExposureTable and onDrawArraysPre so the table and positive flag are written
     * and uploaded as one unit.
     */
    private Object lock = new Object();
    private float exposure;

    public ExposureCurveFilter() {
        this(0.0F);
    }

    private ExposureCurveFilter(final float exposure) {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                CLMakeupLiveDecode.decodeOne(decodeKey));
        this.textureId = OpenGlUtils.NO_TEXTURE;
        this.exposure = 0f;
    }

    /**
     * Multiplies x by 2^exposure, then blends toward a saturating exponential with weight c =
     * exposure/4, which is capped at 1 from exposure 4 up. x = 0 maps to 0, but near white the
     * result can exceed 1, so updateExposureTable replaces the top with a shoulder.
     */
    private static float positiveCurve(final float x, final float exposure) {
        if (exposure <= 0.0f) {
            return x;
        }
        float a = (float)Math.pow(2.0, exposure);
        float b = 4.0f;
        float c = 1.0f;
        if (exposure < b) {
            c = exposure / b;
        }
        float scaled = a * x;
        return scaled + c * ((1.0f - (float)Math.exp(-b * scaled)) / (1.0f - (float)Math.exp(-b)) - scaled);
    }

    // Newton iteration for the input at which positiveCurve reaches 0.65
    private float findCurveInput(float initialTransformed, float targetDisplay, final float exposure) {
        if (exposure <= 0.0f) {
            return 0.65f;
        }
        float transformed = initialTransformed;
        float a = (float)Math.pow(2.0, exposure);
        // For exposure up to 4, b equals positiveCurve's weight c, so the derivative below is that
        // curve's exact slope: a(1-c) + 4ac·exp(-4ax)/(1-e^-4).
        float b = 0.25f * exposure;
        float e = -4.0f * a;
        // Runs at most five Newton steps and stops early once the error is under 1e-4 or the slope
        // is near zero. The last estimate is returned either way.
        for (int i = 0; i < 5; ++i) {
            final float error = positiveCurve(transformed, exposure) - 0.65f;
            if (Math.abs(error) < 1.0E-4f) {
                break;
            }
            final float derivative = a * (1.0f - b) - e * b * (float)Math.exp(e * transformed) / (1.0f - (float)Math.exp(-4.0));
            if (Math.abs(derivative) < 1.0E-5f) {
                break;
            }
            transformed -= error / derivative;
        }
        return transformed;
    }

    private void updateExposureTable(final float exposure) {
        float exposureFactor = (float)Math.pow(2.0, exposure);
        int i = 0;
        if (exposure > 0.0f) {
            i = 1;
        }
        float knee = 0.65f;
        float transitionInput;
        float power;
        if (i != 0) {
            // Newton starts where pure linear gain would reach 0.65; at exposure 1 that is 0.65/2
            // = 0.325.
            transitionInput = findCurveInput(knee / exposureFactor, knee, exposure);
            float transitionOutput = positiveCurve(transitionInput, exposure);
            float a = 0.25f * exposure;
            float e = -4.0f * exposureFactor;
            float transitionSlope = exposureFactor * (1.0f - a) - e * a * (float)Math.exp(e * transitionInput) / (1.0f - (float)Math.exp(-4.0));
            float highEnd = 1.0f - transitionInput;
            // The shoulder is 1 - knee·(1-x)^power. This choice of power and knee makes it equal
            // transitionOutput with the same slope at transitionInput, and it reaches exactly 1 at
            // x = 1.
            power = highEnd / (1.0f - transitionOutput) * transitionSlope;
            knee = (1.0f - transitionOutput) / (float)Math.pow(highEnd, power);
        }
        else {
            power = 1.0f;
            knee = 1.0f;
            transitionInput = 1.0f;
        }
        final float[] newTable = new float[256];
        // The step is 1/255, so x runs from 0 to 1 across the 256 entries.
        final float dx = 0.003921569f;
        for (int j = 0; j < 256; ++j) {
            final float x = dx * j;
            float val = 0.0f;
            if (i == 0) {
                val = negativeCurve(x, exposure);
            }
            else if (x > transitionInput) {
                float a = (float)Math.pow(1.0 - x, power);
                val = 1.0f - knee * a;
            }
            else {
                val = positiveCurve(x, exposure);
            }
            newTable[j] = 255.0f * val;
        }
        if (i != 0) {
            // Below the highest step steeper than 3, replace the table with a ramp of slope 3
            int start = 0;
            // Scans downward from the top. If no step exceeds 3, start stays 0 and the fill loop
            // below does nothing.
            for (int k = 255; k > 0; --k) {
                if (newTable[k] - newTable[k - 1] > 3.0f) {
                    start = k;
                    break;
                }
            }
            final float startVal = newTable[start];
            for (int k = start - 1; k >= 0; --k) {
                // Can produce negative values, which are clamped to 0 when packed. For example,
                // start 40 with value 100 gives entry 0 = 100 - 120 = -20, stored as 0.
                newTable[k] = startVal + 3.0f * (k - start);
            }
        }
        synchronized (this.lock) {
            ((Buffer)this.curveBuffer).clear();
            ((Buffer)this.curveBuffer).position(0);
            this.positive = (i != 0);
            for (int k = 0; k < 256; ++k) {
                final float val2 = newTable[k];
                final int roundVal = Math.round(val2);
                // Rounds, then clamps to 0..255 before narrowing. Values above 127 become negative
                // Java bytes but are read as unsigned by GL_UNSIGNED_BYTE.
                final int clampedVal = Math.min(Math.max(roundVal, 0), 255);
                this.curveBuffer.put((byte)clampedVal);
            }
            ((Buffer)this.curveBuffer).position(0);
        }
    }

    /**
     * Scales by 2^exposure, with a correction weighted by exposure/-4 (1 at -4). The correction
     * vanishes at x = 1, so white maps to 2^exposure: exposure -1 gives 0.5, so entry 255 is
     * round(127.5) = 128. At exposure 0 it returns x, which makes the table the identity j to j.
     */
    private static float negativeCurve(final float x, final float exposure) {
        if (exposure >= 0.0f) {
            return x;
        }
        float a = (float)Math.pow(2.0, exposure);
        float b = -4.0f;
        float c = 1.0f;
        if (exposure > b) {
            c = exposure / b;
        }
        float scaled = a * x;
        return scaled + c * (((float)Math.exp(x * 2.0f) - 1.0f) / ((float)Math.exp(2.0f) - 1.0f) * scaled - scaled);
    }

    @Override
    public final void onDestroy() {
        // Deletes only a texture that exists and resets the id, so a second call deletes nothing.
        if (this.textureId != OpenGlUtils.NO_TEXTURE) {
            final int[] textures = { this.textureId };
            GLES20.glDeleteTextures(1, textures, 0);
            this.textureId = OpenGlUtils.NO_TEXTURE;
        }
        super.onDestroy();
    }

    @Override
    public final void onDraw(final int inputTexture, final FloatBuffer cubeBuffer, final FloatBuffer textureBuffer) {
        GLES20.glUseProgram(this.mGLProgId);
        this.runPendingOnDrawTasks();
        // Pending tasks still run before this check, but nothing is drawn until the filter is
        // initialized.
        if (!this.isInitialized()) {
            return;
        }
        // Binds the lookup texture on unit 4 before the input goes to unit 0, and glActiveTexture
        // below switches back so the input binding leaves unit 4 alone.
        this.onDrawArraysPre();
        ((Buffer)cubeBuffer).position(0);
        GLES20.glVertexAttribPointer(this.mGLAttribPosition, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(this.mGLAttribPosition);
        ((Buffer)textureBuffer).position(0);
        GLES20.glVertexAttribPointer(this.mGLAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(this.mGLAttribTextureCoordinate);
        if (inputTexture != OpenGlUtils.NO_TEXTURE) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture);
            GLES20.glUniform1i(this.mGLUniformTexture, 0);
        }
        // Draws the full quad as a four-vertex triangle strip, with two floats per vertex taken
        // from cubeBuffer and textureBuffer.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(this.mGLAttribPosition);
        GLES20.glDisableVertexAttribArray(this.mGLAttribTextureCoordinate);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    @Override
    protected final void onDrawArraysPre() {
        synchronized (this.lock) {
            // Re-uploads the table on every draw, so a rebuilt curve appears without extra
            // signalling. Only the first call creates the texture, using linear filtering between
            // entries and edge clamping.
            final int textureId = this.textureId;
            if (textureId == OpenGlUtils.NO_TEXTURE) {
                final int[] textures = new int[1];
                GLES20.glGenTextures(1, textures, 0);
                this.textureId = textures[0];
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                // Reads 256 bytes from curveBuffer, whose position updateExposureTable leaves at
                // 0.
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, 256, 1, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, this.curveBuffer);
            }
            else {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, 256, 1, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, this.curveBuffer);
            }
            if (this.textureId != OpenGlUtils.NO_TEXTURE) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
                GLES20.glUniform1i(this.exposureTableLocation, 4);
            }
            if (this.positive) {
                GLES20.glUniform1i(this.positiveExposureLocation, 1);
            }
            else {
                GLES20.glUniform1i(this.positiveExposureLocation, 0);
            }
        }
    }

    @Override
    public final void onInit() {
        super.onInit();
        // If the shader lacks these uniform names, the locations are -1 and GL ignores the
        // glUniform1i calls made with them.
        this.positiveExposureLocation = GLES20.glGetUniformLocation(this.getProgram(), "positive_exposure");
        this.exposureTableLocation = GLES20.glGetUniformLocation(this.getProgram(), "exposure_table");
    }

    @Override
    public final void onInitialized() {
        super.onInitialized();
        float exposure = this.exposure;
        // Stores the clamped value back into the field; for example 6 becomes 4 and -5 becomes -4.
        exposure = Math.max(-4.0f, Math.min(exposure, 4.0f));
        this.exposure = exposure;
        this.updateExposureTable(exposure);
    }
}
