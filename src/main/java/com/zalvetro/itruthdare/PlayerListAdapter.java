/*
 * Adapts the fragment's player list to its ListView, reading fragment.players on every call so
 * that reloading the list and calling notifyDataSetChanged is enough. Each row shows the player
 * name and a delete button tagged with its position. Tapping it opens a confirm dialog, where the
 * positive button runs DeletePlayerClickListener and the negative one leaves everything as it was.
 */
package com.zalvetro.itruthdare;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zalvetro.itruthdare.dao.model.Player;
import android.content.DialogInterface;

public class PlayerListAdapter extends BaseAdapter implements OnClickListener {

	final PlayerListFragment fragment;
	private LayoutInflater inflater;
	
	public PlayerListAdapter(PlayerListFragment fragment, Context context){
		this.fragment = fragment;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Reports 0 rows while the list has not been loaded yet and is still null.
		int ret = 0;
		if(fragment.players != null){
			ret = fragment.players.size();
			System.out.println("---nameListCount : " + ret);
		}else{
			System.out.println("---nameListCount null");
		}
		return ret;
	}

	@Override
	public Object getItem(int position) {
		Player player = null;
		// Returns null for a null list or for a position outside 0..size-1.
		if(fragment.players !=null && position >= 0 && position < fragment.players.size()){
			player = (Player)fragment.players.get(position);
		}
		return player;
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position, not the player's database id.
		return position;
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {   
		// No null or range check is needed here because ListView asks only for positions below
		// getCount.
		Player player = (Player)fragment.players.get(position);
    	// Recycled rows are reused, so every field below is set again on each bind.
    	if (convertView == null) {
    		convertView = inflater.inflate(R.layout.frg_player_item, null);
        }
		Button del = (Button)convertView.findViewById(R.id.fpi_btn_del);
		del.setOnClickListener(this);
		// The tag is refreshed on every bind because a recycled row can move to another position.
		del.setTag(position);
		// the item's second button is not shown in this list
		((Button)convertView.findViewById(R.id.btnEdit)).setVisibility(View.GONE);
		TextView fpiTv = (TextView)convertView.findViewById(R.id.fpi_tv);
		fpiTv.setText(player.getName());
    	return convertView;
    }

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.fpi_btn_del:
				onClickRemove(v);
				break;
			default:
				break;
		}
	}
	
	public void onClickRemove(View v){
		// Reads back the position stored by getView, which is the index passed on to the delete
		// listener.
		final int position = (Integer)v.getTag();
		String name = ((Player)fragment.players.get(position)).getName();
		new AlertDialog.Builder(fragment.getActivity())
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("i真心话大冒险").setMessage(name + " "+ "不参与游戏吗？")
		.setPositiveButton("不参与", new DeletePlayerClickListener(this, position))
		.setNegativeButton("取消", new CancelClickListener(this)).show();
	}
    

	/**
	 * Dismisses the dialog without touching the list; the dialog closes on its own after a button
	 * click.
	 */
	class CancelClickListener implements android.content.DialogInterface.OnClickListener{

			final PlayerListAdapter adapter;

		CancelClickListener(PlayerListAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
		}
	}
}
