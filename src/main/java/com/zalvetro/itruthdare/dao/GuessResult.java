/*
 * Writes the outcome of a guess into its GuessGame. Each method sets succeeded and builds
 * tipMessage from the game's current range, lastGuess or answer, so every result for one game
 * reports that game's latest tip.
 */
package com.zalvetro.itruthdare.dao;

public class GuessResult {
	final GuessGame game;
	
	public GuessResult(GuessGame g){
		game = g;
	}
	
	/**
	 * Reads lastGuess and the range, so the game must update them before calling this.
	 */
	public void guessAgain() {
		game.succeeded = false;
		game.tipMessage = game.lastGuess + " ？再接再厉, 猜猜 ["+game.min +" 到 "+game.max+"] 之间的数吧！";
	}

	public void guessSame() {
		game.succeeded = false;
		game.tipMessage = "猜个别的数吧, 范围 ["+game.min +" 到 "+game.max+"] 之间";
	}

	public void rangeError() {
		game.succeeded = false;
		game.tipMessage = "只猜 ["+game.min +" 到 "+game.max+"] 之内的数哦";
	}

	public boolean succ() {
		return game.succeeded;
	}

	public void success() {
		game.succeeded = true;
		game.tipMessage = game.answer + "! 接受惩罚吧;)";
	}
	
	public String tips(){
		return game.tipMessage;
	}
}
