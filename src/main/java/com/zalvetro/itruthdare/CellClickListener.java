/*
 * Opens a tapped grid cell once, showing its bomb or lucky image with a matching sound.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.Button;

import com.zalvetro.itruthdare.common.SoundPlayer;

class CellClickListener implements View.OnClickListener {

	final BombGridAdapter adapter;
	
	CellClickListener(BombGridAdapter bombGridAdapter) {
		this.adapter = bombGridAdapter;
	}

	@Override
	public void onClick(View v) {
		BombCell cell = (BombCell)v.getTag();
		Button xb = (Button) v;
		if (cell != null && !cell.isOpen) {
			cell.isOpen = true;
			if (cell.isBomb) {
				SoundPlayer.I().playSound(R.raw.bomb);
				xb.setBackgroundResource(R.drawable.bg_spec_bombbox);
				adapter.owner.showQuestion();
			} else {
				SoundPlayer.I().playSound(R.raw.lucky);
				xb.setBackgroundResource(R.drawable.bg_spec_lucky);
			}
		}
		
		// Also runs for an already-open cell. When the last bomb opens, showQuestion has just set
		// Question and this resets it to NotStart, so the question stays shown beside the start
		// button.
		if(this.adapter.owner.adapter.isAllExploded()){
			this.adapter.owner.state = GameState.NotStart;
			this.adapter.owner.refreshState();
		}
	}

}
