/*
 * RelativeLayout that is always measured as a square.
 */
package com.zalvetro.itruthdare.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 长宽相等的布局,怎么相当于一个正方形
 */
public class SquaredRelativeLayout extends RelativeLayout {

	public SquaredRelativeLayout(Context context) {
		super(context);
	}
	public SquaredRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public SquaredRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Passing the width spec as the height spec makes the measured height follow the width, so
		// the layout is as tall as it is wide.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
