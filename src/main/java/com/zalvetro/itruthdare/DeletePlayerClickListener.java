/*
 * Handles the confirm button of the remove-player dialog. It records an analytics event, removes
 * the player at the stored row position from the fragment's list, deletes that player's row by id
 * through the DAO, and redraws the list.
 */
package com.zalvetro.itruthdare;

import android.content.DialogInterface;

import com.zalvetro.itruthdare.dao.model.Player;
import com.umeng.analytics.MobclickAgent;

class DeletePlayerClickListener implements DialogInterface.OnClickListener {

	final PlayerListAdapter adapter;
	final int position;

	DeletePlayerClickListener(PlayerListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		MobclickAgent.onEvent(adapter.fragment.getActivity(), "del.custom.player");
		// The position was captured when the dialog opened; remove returns the element that was at
		// that index.
		Player player = (Player)adapter.fragment.players.remove(position);
		if(player!=null){
			adapter.fragment.playerDao.del(player.getId());
		}
		adapter.notifyDataSetChanged();
	}
}
