/*
 * Delete-button handler: removes the row holder's path from its owner's icon set, then redraws the
 * owner's list.
 */
package com.zalvetro.itruthdare;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
	
	final ItemViewHolder holder;
	
	DeleteClickListener(ItemViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.owner.headIcons.delPath(holder.path);
		holder.owner.headAdapter.notifyDataSetChanged();
	}

	
}
