/*
 * Passes the bottle's end-of-rotation callback to BottlePane.showQuestion.
 */
package com.zalvetro.itruthdare;

class BottleDoneRunnable implements Runnable {
	final BottlePane owner;

	BottleDoneRunnable(BottlePane host){
		this.owner = host;
	}
	
	@Override
	public void run() {
		owner.showQuestion();
	}

}
