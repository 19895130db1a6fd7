package com.zalvetro.itruthdare;

class BombCell {

	/**
	 * A new cell starts as a closed bomb; redeploy clears isBomb on the safe cells.
	 */
	BombCell(BombGamePane master){
		this.owner = master;
		this.isBomb = true;
		this.isOpen = false;
	}
	
	public boolean isBomb;
	public boolean isOpen;
	final BombGamePane owner;
}
