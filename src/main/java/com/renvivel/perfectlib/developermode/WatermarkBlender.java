/*
 * When the volatile developer-mode flag is set, draws red "DEVELOPER MODE" text with a white glow
 * straight onto the given bitmap. The text is centred horizontally and placed 15% down from the
 * top. When the flag is clear, the bitmap is left untouched. The bitmap must be mutable, since a
 * Canvas is built on it.
 */
package com.renvivel.perfectlib.developermode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;

import javax.annotation.Nonnull;

public final class WatermarkBlender
{
	public static volatile boolean isDeveloperMode;

	private WatermarkBlender()
	{
	}

	public static void blendDeveloperMode(@Nonnull Bitmap renderBitmap)
	{
		if (!isDeveloperMode)
			return;

		// Text size scales with the shorter side: an 800-pixel short side gives 800 * 0.63 * 30 /
		// 256 = 59.06 px.
		final float textSizePx = Math.min(renderBitmap.getWidth(), renderBitmap.getHeight()) * 0.63F * 30F / 256;

		final TextPaint textPaint = new TextPaint();
		textPaint.setAntiAlias(true);
		textPaint.setDither(true);
		textPaint.setFilterBitmap(true);
		textPaint.setLinearText(true);
		textPaint.setSubpixelText(true);
		textPaint.setStrokeJoin(Paint.Join.BEVEL);
		textPaint.setColor(0xffff6363);
		textPaint.setShadowLayer(4F, 0F, 0F, 0xffffffff);

		final String devModeText = "DEVELOPER MODE";
		textPaint.setTypeface(Typeface.SANS_SERIF);
		textPaint.setTextSize(textSizePx);
		BoringLayout.Metrics metrics = BoringLayout.isBoring(devModeText, textPaint);
		BoringLayout textLayout = BoringLayout.make(
				devModeText,
				textPaint,
				0,
				Layout.Alignment.ALIGN_NORMAL,
				0F,
				0F,
				metrics,
				false);

		// The measured text width centres the line; with width 1000 and text width 400, the left
		// edge is at 300.
		final float textLeft = (renderBitmap.getWidth() - metrics.width) * 0.50F;
		final float textTop = renderBitmap.getHeight() * 0.15F;

		Canvas canvas = new Canvas(renderBitmap);
		canvas.translate(textLeft, textTop);
		textLayout.draw(canvas);
		// Detaches the bitmap so the canvas no longer references it.
		canvas.setBitmap(null);
	}
}
