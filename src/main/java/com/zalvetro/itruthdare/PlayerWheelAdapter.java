/*
 * Supplies player names to the spinning wheel, reading QuestionFragment.players on every call.
 */
package com.zalvetro.itruthdare;

import android.content.Context;

import com.zalvetro.itruthdare.dao.model.Player;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

class PlayerWheelAdapter extends AbstractWheelTextAdapter {
	
	final QuestionFragment outer;

	public PlayerWheelAdapter(QuestionFragment outer,Context context) {
		super(context);
		this.outer = outer;
	}

	@Override
	public CharSequence getItemText(int index) {
		String txt = null;
		// Gives null when the list is missing, the index is out of range, or the entry is null.
		if(outer.players!=null && index >=0 && index < outer.players.size()){
			Player player = (Player)outer.players.get(index);
			if(player != null) txt = player.getName();
		}
		return txt;
	}

	@Override
	public int getItemsCount() {
		// A list that is not yet loaded counts as empty.
		return outer.players!=null ? outer.players.size() : 0;
	}
	
}
