/*
 * Binds the player form inside a given root view: a name field, three gender radios and an add
 * button. The button's AddPlayerClickListener stores new players in the PlayerDao and reports to
 * the callback. editingPlayer holds the player shown, and filling the form is posted to the UI
 * thread through PopulateFormRunnable. The selected gender is the index of the checked radio in
 * genderRadios.
 */
package com.zalvetro.itruthdare;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.itruthdare.dao.PlayerDao;
import com.zalvetro.itruthdare.dao.model.Player;
import com.zalvetro.itruthdare.dao.model.Player.GameType;

public class PlayerFormPanel {
	public Player getEditingPlayer() {
		return editingPlayer;
	}

	public View getRootView() {
		return view;
	}

	protected Activity activity;
	protected View view;
	PlayerEditCallback callback;

	Button addButton;
	TextView nameText;
	RadioButton genderRadio1;
	RadioButton genderRadio2;
	RadioButton genderRadio0;
	RelativeLayout containerLayout;
	GenderCheckListener genderListener;
	PlayerDao playerStore;
	Player editingPlayer;

	/**
	 * The index is the stored gender value: 0 rdNoCare, 1 rdMan, 2 rdWoman, matching each radio's
	 * tag.
	 */
	RadioButton[] genderRadios = new RadioButton[] { null, null, null };

	public PlayerFormPanel(Activity activity, View rootView,
			PlayerDao playerStore, PlayerEditCallback callback) {
		this.activity = activity;
		this.playerStore = playerStore;

		this.view = rootView;
		this.callback = callback;

		initViews();
	}

	/**
	 * Field initializers run before the constructor body, so this listener exists when initViews
	 * attaches it.
	 */
	View.OnClickListener addClickListener = new AddPlayerClickListener(this);

	final void initViews() {
		containerLayout = (RelativeLayout) view
				.findViewById(R.id.rlTopContainer);
		addButton = (Button) view.findViewById(R.id.btnAdd);
		addButton.setOnClickListener(addClickListener);

		nameText = (TextView) view.findViewById(R.id.txtName);
		genderListener = new GenderCheckListener(this);
		genderRadio1 = (RadioButton) view.findViewById(R.id.rdMan);
		genderRadio1.setOnCheckedChangeListener(genderListener);
		genderRadio1.setTag(1);
		genderRadio2 = (RadioButton) view.findViewById(R.id.rdWoman);
		genderRadio2.setOnCheckedChangeListener(genderListener);
		genderRadio2.setTag(2);
		genderRadio0 = (RadioButton) view.findViewById(R.id.rdNoCare);
		genderRadio0.setOnCheckedChangeListener(genderListener);
		genderRadio0.setTag(0);

		genderRadios[0] = genderRadio0;
		genderRadios[1] = genderRadio1;
		genderRadios[2] = genderRadio2;
	}

	/**
	 * runOnUiThread runs the change at once when the caller is already on the UI thread.
	 */
	void setGenderOnUi(final int gender) {
		activity.runOnUiThread(new CheckGenderRunnable(this, gender));
	}

	private void populateForm(final Player player) {
		activity.runOnUiThread(new PopulateFormRunnable(this, player));
	}

	/**
	 * Returns the index of the first checked radio, or 0 when none is checked.
	 */
	final int getSelectedGender() {
		for (int i = 0; i < genderRadios.length; i++) {
			RadioButton btn = genderRadios[i];
			if (btn.isChecked()) {
				return i;
			}
		}
		return 0;
	}

	public void initEditPlayerGUI(Player player) {
		this.editingPlayer = player;
		populateForm(player);
	}

	public void initNewPlayerGUI() {
		this.editingPlayer = new Player();
		editingPlayer.setGameType(GameType.NameGame);
		populateForm(null);
	}

	public void resumeGUI() {
		populateForm(editingPlayer);
	}

}
