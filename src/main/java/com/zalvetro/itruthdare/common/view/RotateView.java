/*
 * ImageView that draws its drawable rotated by direction degrees about the center of a square
 * built on its shorter side. rotateTo sets targetAngle and posts the shared RotateStepper, which
 * calls updateDirection step by step. updateDirection stores the angle and posts a
 * RotateInvalidator so that onDraw runs with the new value. The rotating flag stops a second turn
 * from starting while one is running.
 */
package com.zalvetro.itruthdare.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 1、缺省以图片的短边长度的中点旋转图片
 * 2、如果图片的长边和短边差距很大，相当于在一个正方形的画布上旋转一个长条的图形
 */
public class RotateView extends ImageView {

	// 旋转通过分多次绘制来完成
	// 每次绘制之间有一个时长，就是延迟
	public RotateView(Context context) {
		super(context);
	}

	public RotateView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RotateView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private Drawable rotatingDrawable = null;

	/**
	 * 旋转到的目的角度
	 */
	float targetAngle;

	float direction = 0f;

	public float getDirection() {
		return direction;
	}

	/**
	 * 渲染自己
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		// The drawable is taken once and kept, and the superclass draw is never called, so only
		// this rotated copy is painted.
		if(rotatingDrawable == null) {
			rotatingDrawable = this.getDrawable();
		}

		int w = this.getWidth();
		int h = this.getHeight();

		// 以短边为边长、居中的正方形作为绘制区域，其中心为旋转中心
		final int lx, ly, lsize;
		// Example: a 300 by 200 view gives lx 50, ly 0 and lsize 200, so the bounds run from 50,0
		// to 250,200 and the pivot is 150,100.
		if(w > h) {
			lx = (w - h)/2;
			ly = 0;
			lsize = h;
		}
		else {
			lx = 0;
			ly = (h - w)/2;
			lsize = w;
		}
		rotatingDrawable.setBounds(lx, ly, lx+ lsize, ly+ lsize);

		canvas.save();
		// 图的中点
		canvas.rotate(direction, lx+ lsize/2, ly+ lsize/2);
		rotatingDrawable.draw(canvas);
		canvas.restore();
	}

	/**
	 * 是否处于旋转中
	 */
	boolean rotating = false;

	/**
	 * 每分多少步角进行绘制
	 */
	public float stepAngle = 15;

	/**
	 * 每次停顿的延迟
	 * 毫秒
	 */
	int delay = 10;

	public Runnable rotateDoneEvent = null;

	protected Runnable stepper = new RotateStepper(this);

	/**
	 * 开始旋转
	 */
	public synchronized void rotateTo(float angle) {
		// A call made while a turn is running is dropped, and its angle is not queued.
		if(rotating) {
			return;
		}

		rotating = true;
		this.targetAngle = angle;

		// Reset here because the previous turn leaves the delay raised.
		delay = 10;
		this.postDelayed(stepper, delay);
	}

	public void updateDirection(float newDir){
	
		direction = newDir;
		post(new RotateInvalidator(this));
	}
}
