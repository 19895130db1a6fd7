/*
 * Gallery that ignores fling gestures: onFling returns false without calling the superclass, so a
 * fling does not carry the items onward, while other gestures keep the superclass handling.
 */
package com.zalvetro.itruthdare.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

public class TabGallery extends Gallery {

	public TabGallery(Context context) {
		super(context);
	}
	
	public TabGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TabGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)  {  
        return false;  
    } 
}
