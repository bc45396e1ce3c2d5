/*
 * Draws a bitmap as a textured quad over the current target with premultiplied-alpha blending, and
 * leaves the draw call itself to a Renderer that the caller supplies. Vertex and texture
 * coordinates are copied once into native-order direct float buffers. The bitmap goes through a
 * BitmapHolder, so it can be set outside the draw and is uploaded when onDraw asks for the
 * texture. onInit refreshes the holder, onDraw skips the draw while there is no texture, and
 * onDestroy deletes the texture.
 */
package com.renvivel.perfectlib.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLES20;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.torletro.clgpuimage.CLTable;
import com.torletro.clgpuimage.GPUImageRenderer;
import com.torletro.clgpuimage.OpenGlUtils;
import com.torletro.clgpuimage.Rotation;
import com.torletro.clgpuimage.util.TextureRotationUtil;
import com.renvivel.common.opengl.GLMoreUtils;
import com.renvivel.common.utility.Bitmaps;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * provide utilities to blend a image with target plane.
 */
public class GLImageBlender {

    /**
     * Gets the texture id and both coordinate buffers at position 0, and must issue its own draw
     * while the blend state set by onDraw is active.
     */
    public interface Renderer {
        void onBlenderDraw(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureCoordinateBuffer);
    }

    final FloatBuffer vertexBuffer;
    private final FloatBuffer textureBuffer;

    private final BitmapHolder holder = new BitmapHolder();

    public GLImageBlender() {
        this(GPUImageRenderer.CUBE);
    }

    public GLImageBlender(final float[] vertexCoordinates) {
        this(vertexCoordinates, TextureRotationUtil.getRotation(Rotation.NORMAL, false, true));
    }

    public GLImageBlender(final float[] vertexCoordinates, final float[] textureCoordinates) {
        // Four bytes per float, so 8 coordinates take 32 bytes. Resetting the position to 0 after
        // put lets GL read from the first value.
        this.vertexBuffer = ByteBuffer.allocateDirect(vertexCoordinates.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) vertexBuffer.put(vertexCoordinates)).position(0);
        this.textureBuffer = ByteBuffer.allocateDirect(textureCoordinates.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) textureBuffer.put(textureCoordinates)).position(0);
    }

    public void onDestroy() {
        holder.release();
    }

    public void onDraw(final Renderer renderer) {
        GLMoreUtils.reportErrors("GLImageBlender");
        // getTexture first applies any bitmap queued by setBitmap, so a bitmap set from another
        // thread shows up on the next draw.
        final int textureId = holder.getTexture();
        if (textureId != OpenGlUtils.NO_TEXTURE) {
            // Premultiplied-alpha blending is set for this draw only; blending.restore()
            // afterwards is expected to undo the setting.
            final CLTable blending = CLTable.saveAndSetBlend(true, GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            renderer.onBlenderDraw(textureId, vertexBuffer, textureBuffer);
            GLMoreUtils.reportErrors("GLImageBlender");
            blending.restore();
        }
    }

    public void onInit() {
        GLMoreUtils.reportErrors("GLImageBlender");
        // Forgets the old texture id and uploads the current bitmap again.
        holder.refresh();
    }

    public void setBitmap(Bitmap bitmap) {
        holder.setBitmap(bitmap);
    }

    /**
     * Renders a fixed text label into its own bitmap and places it as a quad near the top of the
     * output.
     */
    public static final class DeveloperModeLabel extends GLImageBlender {

        private int outputWidth;
        private int outputHeight;
        private Bitmap labelBitmap;

        public DeveloperModeLabel() {
            // The vertices stay all zero, which is an empty quad, until onOutputSizeChanged fills
            // them in.
            super(new float[8], new float[]{
                    0f, 0f,
                    1f, 0f,
                    0f, 1f,
                    1f, 1f});
        }

        public final void onDestroy() {
            labelBitmap = null;
            setBitmap(null);
            super.onDestroy();
        }

        public final void onInit() {
            super.onInit();
            if (labelBitmap == null) {
                // The 280x40 bitmap is created once, then reused and cleared on each later init.
                labelBitmap = Bitmaps.createBitmap(280, 40, Bitmap.Config.ARGB_8888);
            }
            labelBitmap.eraseColor(Color.TRANSPARENT);
            Canvas canvas = new Canvas(labelBitmap);
            TextPaint textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setStrokeJoin(Paint.Join.BEVEL);
            textPaint.setTextSize(30f);
            textPaint.setColor(0xffff6363);
            textPaint.setShadowLayer(4, 0, 0, 0xffffffff);
            textPaint.setTypeface(Typeface.SANS_SERIF);
            // The layout width matches the bitmap width, so the centered text is centered within
            // the bitmap.
            StaticLayout textLayout = new StaticLayout("DEVELOPER MODE", textPaint, 280, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
            textLayout.draw(canvas);
            setBitmap(labelBitmap);
        }

        public final void onOutputSizeChanged(int width, int height) {
            outputWidth = width;
            outputHeight = height;
            // A zero width or height keeps the previous vertices and avoids dividing by zero.
            if (width != 0 && height != 0) {
                ((Buffer) vertexBuffer).clear();
                float xOffset, yOffset;
                {
                    if (outputWidth < outputHeight) {
                        xOffset = 0.37f;
                        // The quad's width is 0.63 of the shorter side and its height is one
                        // seventh of that, which keeps the bitmap's 7:1 shape. For 1080x1920,
                        // xOffset is -0.63 and yOffset is 0.10125, which gives 680.4 by 97.2
                        // pixels.
                        yOffset = 0.63f * outputWidth / 7f * 2f / outputHeight;
                    } else {
                        // For 1920x1080, xOffset becomes 0.645625 - 1 = -0.354375 and yOffset
                        // becomes 0.18, which again gives 680.4 by 97.2 pixels.
                        xOffset = (outputWidth - 0.63f * outputHeight) / outputWidth;
                        yOffset = 0.63f * outputHeight / 7f * 2f / outputHeight;
                    }
                    xOffset = xOffset - 1;
                }
                ((Buffer) vertexBuffer.put(new float[]{
                                xOffset, 0.7f,
                                -xOffset, 0.7f,
                                xOffset, 1.7f - yOffset - 1,
                                -xOffset, 1.7f - yOffset - 1}))
                        .position(0);
            }
        }

    }

}
