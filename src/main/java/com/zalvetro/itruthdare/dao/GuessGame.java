package com.zalvetro.itruthdare.dao;

import android.text.TextUtils;

import com.zalvetro.itruthdare.common.RandomUtil;

public class GuessGame {
	protected boolean succeeded = false;
	protected String tipMessage;
	/**
	 * nextInt(101) yields 0 to 100 inclusive, matching the initial min and max.
	 */
	protected int answer = RandomUtil.random().nextInt(101);
	protected int max = 100;
	protected int min = 0;
	/**
	 * Starts at a value that no guess can be (the pane passes -1 or 0 to 999), so no first guess
	 * counts as a repeat and an unusable one (-1) is out of range.
	 */
	protected int lastGuess = Integer.MIN_VALUE;

	public GuessResult guess(int number) {

		GuessResult result = new GuessResult(this);
		// 相同
		if (number == answer) {
			result.success();
		}
		// 没有移动
		else if (number == lastGuess) {
			result.guessSame();
		}
		// 超出范围
		else if (!(min <= number && number <= max)) {
			result.rangeError();
		}
		// 抛弃一半
		else {
			// Only the side holding the answer is kept, so the range always contains it. Example:
			// with answer 40, guessing 60 sets max to 59 and guessing 20 sets min to 21.
			if (min <= answer && answer < number) { // min < answer < number,
													// max = number-1;
				max = number - 1;
			} else if (number < answer && answer <= max) {// number < answer <
															// max, min =
															// number+1;
				min = number + 1;
			}
			lastGuess = number;
			result.guessAgain();
		}
		return result;
	}

	public GuessResult guessAuto(){
		return guess(RandomUtil.random(min, max));
	}
	
	public GuessResult snapLastResult() {
		return new GuessResult(this);
	}

	public boolean succ() {
		return succeeded;
	}

	public String tips() {
		// Before any guess, the tip shows the current range.
		return TextUtils.isEmpty(tipMessage) ? "请猜 [" + min + " 到 " + max
				+ "] 之间的数" : tipMessage;
	}
}
