/*
 * SeekBar that paints overlayText over the bar, centered on an x that follows progress and roughly
 * centered vertically. initPaint sets up an 18 sp white paint with centered alignment and turns
 * the 72 dp offset into pixels. jumpToLeft and jumpToRight take half of that offset as a share of
 * the width and use it to set progress just inside each end.
 */
package com.zalvetro.itruthdare.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.SeekBar;

public class SeekBarWithText extends SeekBar {

	protected Paint paint;
	private int textSizeSp = 18;// 默认18SP
	private int baseOffset = 72;
	private int offsetPx = 72; // 默认偏移量
	protected String overlayText = ""; // 进度的覆盖字

	public SeekBarWithText(Context context) {
		super(context);
		getResources();
		initPaint();
	}

	public SeekBarWithText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	public SeekBarWithText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	private void initPaint() {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextAlign(Align.CENTER);
		paint.setColor(Color.WHITE);
		DisplayMetrics dm = this.getResources().getDisplayMetrics();
		paint.setTextSize(dm.scaledDensity * textSizeSp);

		offsetPx = (int) (dm.density * baseOffset);
	}

	/**
	 * Example: width 720, offsetPx 144 and max 100 give rate 0.1, p 10 and progress 11.
	 * jumpToRight gives 100 - 10 = 90 and sets progress 89.
	 */
	public void jumpToLeft() {
		int w = getWidth();
		double rate = ((float) offsetPx / 2.0) / (float) w;
		int p = (int) ((float) getMax() * rate);
		setProgress(p + 1);
	}

	public void jumpToRight() {
		int w = getWidth();
		int m = getMax();
		double rate = ((float) offsetPx / 2.0) / (float) w;
		int p = m - (int) (rate * (float) m);
		setProgress(p - 1);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (overlayText.length() == 0)
			return;
		canvas.save();
		int x = this.getWidth() - 12;
		int y = this.getHeight();

		float textWidth = paint.measureText(overlayText);
		double percentage = (double) this.getProgress() / this.getMax();
		Rect r = new Rect();
		paint.getTextBounds(overlayText, 0, overlayText.length(), r); // 文字高度
		int textHeight = r.height();
		// x is the width minus 12, scaled by progress/max, so progress 0 centers the text on x 0.
		x = (int) (x * percentage);
		// Using (height + textHeight)/2 as the baseline puts the middle of the text near the
		// middle of the view.
		float textDrawY = (float) ((y + textHeight) / 2.0);
		canvas.drawText(overlayText, x, textDrawY, paint);

		canvas.restore();
	}

	/**
	 * <p>
	 * 设置当前控件中文字的大小
	 * <p>
	 * 逐步缩小字体，使文字的宽度不大于给定的宽度
	 * @param textViewWidth 可用的宽度
	 */
	protected void setFontSmallEnoughToFit(int textViewWidth) {// 计算字体大小
		// Sizes here are raw pixels, starting at 42 and dropping by 1 to no lower than 10, and
		// they replace the sp size. overlayText must be set first because it is what gets
		// measured.
		final int defaultFontSize = 42;
		int size = defaultFontSize;
		paint.setTextSize(size);
		float textWidth = paint.measureText(overlayText);
		int safety = 10;
		while (textWidth > textViewWidth && size > safety) {
			paint.setTextSize(--size);
			textWidth = paint.measureText(overlayText);
		}
	}

	public void setOverlayText(String text) {
		overlayText = text;
		invalidate();
	}
}
