/*
 * Pane listing the players available to the game, with a form to add more. onPaneCreate builds a
 * DAO over the app database, the list view and its adapter, the back header, and the edit form.
 * The players are loaded by LoadPlayersTask on every resume and again after each add.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.ListView;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.common.SqlMapper;
import com.zalvetro.itruthdare.dao.PlayerDao;
import com.zalvetro.itruthdare.dao.model.Player;

import java.util.List;

/**
 * 选取游戏人名时显示的界面
 */
public class PlayerListFragment extends BaseFragment implements PlayerEditCallback{

	/**
	 * Null until the first LoadPlayersTask finishes. The adapter, the load task and the delete
	 * listener read or replace it.
	 */
	List players;
	ListView listView;
	PlayerListAdapter adapter;
	HeaderBackView headerView;
	PlayerFormPanel editPane;
	com.zalvetro.itruthdare.dao.PlayerDao playerDao;
	
	public PlayerListFragment(){
		super(R.layout.fragment_player_list);
	}

	@Override
	public void onBackPressed() {
		showRelTitle(true);
		// Hides the keyboard on the form's name field before closing; editPane exists only after
		// onPaneCreate.
		AppUtils.hideKeyboard(true, AppUtils.getApp(), editPane.nameText);
		super.onBackPressed();
	}


	@Override
	public void onPaneCreate(View panelView) {
		SqlMapper database = new SqlMapper(getActivity(), getString(R.string.msg_loading));
		// init returns a general type, so the result is cast back to PlayerDao.
		playerDao = (PlayerDao) new PlayerDao().init(database);
		listView = (ListView)panelView.findViewById(R.id.lv_players);
		adapter = new PlayerListAdapter(this, getActivity());
		listView.setAdapter(adapter);
		headerView = new HeaderBackView(getActivity(), panelView, this);
		editPane = new PlayerFormPanel(getActivity(), panelView, playerDao,  this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the list each time the pane resumes, which keeps it in step with the database.
		new LoadPlayersTask(this).execute();
	}


	@Override
	public void onDoneAdd(Player player) {
		// After an add, the whole list is reloaded instead of the new player being inserted.
		new LoadPlayersTask(this).execute();
	}


	@Override
	public void onAllDone() {
		 
	}


	@Override
	public void onDoneEdit(Player obj) {
		 
	}

}
