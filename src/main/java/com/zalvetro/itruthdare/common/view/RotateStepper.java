/*
 * Moves a RotateView one step, of at most stepAngle degrees, toward targetAngle each time it runs,
 * then posts itself again after view.delay ms. When direction equals the target, it clears
 * rotating, reduces direction with % 360 into (-360, 360), and runs rotateDoneEvent if one is set.
 */
package com.zalvetro.itruthdare.common.view;

class RotateStepper implements Runnable {
	final RotateView view;
	RotateStepper(RotateView view){
		this.view = view;
	}
	@Override
	public void run() {
		// 继续下一步 或是停止
		float angle = 0;
		if(view.direction != view.targetAngle){
			angle = view.direction;
			float delta = 0;
			// Example: direction 0, target 100 and stepAngle 15 give angle 15 and delta 100, so
			// delay becomes 100 ms. A delta of 400 would give 10 ms, and at 45 or less delay keeps
			// its last value. The final step sets the target itself, so the exact equality test
			// above ends the loop.
			if(view.targetAngle > view.direction){
				delta = view.targetAngle - view.direction;
				angle = (view.targetAngle - view.direction) > view.stepAngle? 
						view.direction + view.stepAngle : view.targetAngle;
			}
			else if (view.targetAngle < view.direction){
				delta = view.direction - view.targetAngle;
				angle = (view.direction - view.targetAngle) > view.stepAngle? 
						view.direction - view.stepAngle : view.targetAngle;
			}

			// 如果转角特别大，就适当加快转动的速度
			if(delta > 360){
				view.delay = 10;
			}
			else if(delta > 180){
				view.delay = 50;
			}
			else if(delta > 90){
				view.delay = 100;
			}
			else if(delta > 45){
				view.delay = 150;
			}

			view.updateDirection(angle);
			// 每过一段时间再次绘图
			view.postDelayed(view.stepper, view.delay);
		}
		else{
			view.rotating = false;
			view.direction = view.direction % 360; // 转换成360度以内
			if(view.rotateDoneEvent != null){
				view.rotateDoneEvent.run();
			}
		}
	}
}
