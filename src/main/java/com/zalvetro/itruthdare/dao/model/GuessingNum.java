/*
 * Plays one number-guessing round against a hidden number drawn from 0 to 100 inclusive, and each
 * guess either wins, repeats, misses the range or narrows it. GuessResult methods read this
 * round's fields when called, so their tips show the range after narrowing.
 */
package com.zalvetro.itruthdare.dao.model;

import com.zalvetro.itruthdare.common.RandomUtil;

public class GuessingNum {
	/**
	 * 最后一次猜的数字（开局为任何猜测都不可能的值，所以第一次猜的数不会算作重复）
	 */
	protected int lastGuess = Integer.MIN_VALUE;
	/**
	 * 目标数字
	 */
	protected int targetNum= RandomUtil.random().nextInt(101);
	/**
	 * 目标数字最大上限, 默认为100
	 */
	protected int targetRangeMax = 100 ;
	/**
	 * 目标数字最小下限, 默认为0
	 */
	protected int targetRangeMin = 0 ;
	
	/**
	 * 进行一次猜
	 */
	public GuessResult guess(int guess){
		GuessResult result = new GuessResult();
		
		if(guess == targetNum ){
			result.success();
		}else if ( guess == lastGuess ){
			result.guessSame();
		}else if(targetRangeMin <= guess && guess<=targetRangeMax){
			// Example: with range 0 to 100 and target 40, a guess of 60 gives 0 to 59, and a next
			// guess of 20 gives 21 to 59.
			if(targetRangeMin <= targetNum && targetNum < guess) 
				targetRangeMax = guess - 1;
			else if(guess < targetNum && targetNum <= targetRangeMax )
				targetRangeMin = guess + 1;
			
			// Only in-range misses are recorded, so repeating an out-of-range guess still gets
			// rangeError. This is set before guessAgain so its tip names this guess.
			lastGuess = guess; 
			result.guessAgain();
		}else {
			result.rangeError();
		}
		
		return result;
	}
	/**
	 * 随机生成一个进行猜测
	 */
	public GuessResult guessAuto(){
		int autoGuess = RandomUtil.random(targetRangeMin, targetRangeMax);
		return guess(autoGuess);
	}
	
	public String tips(){
		return "请猜 ["+targetRangeMin+" 到 "+targetRangeMax+"] 之间的数";
	}

	public class GuessResult{
		
		public boolean succ;
		public String tips;
		
		public GuessResult(){
		}
		
		/**
		 * 猜的数字错误,可以继续猜
		 */
		public void guessAgain(){
			succ = false;
			tips = (lastGuess+" ？再接再厉, 猜猜 ["+targetRangeMin+" 到 "+targetRangeMax+"] 之间的数吧！");
		}
		
		/**
		 * 新猜的数字和最近一次相同
		 */
		public void guessSame(){
			succ  =false;
			tips = "猜个别的数吧, 范围 ["+targetRangeMin+" 到 "+targetRangeMax+"] 之间";
		}
		
		/**
		 * 猜的数字超出当前区间
		 */
		public void rangeError(){
			succ  =false;
			tips = ("只猜 ["+targetRangeMin+" 到 "+targetRangeMax+"] 之内的数哦");
		}
		/**
		 * 猜对了数字
		 */
		public void success(){
			succ = true;
			tips = (targetNum+"! 接受惩罚吧;)");
		}
		
	}
}
