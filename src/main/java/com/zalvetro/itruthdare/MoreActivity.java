/*
 * Settings and extras pane built as a list: onPaneCreate creates the item list, fills it through
 * addItems and binds it to a ListView through MoreAdapter. Each MoreItem is a clickable row with
 * its own item listener, a check row with a starting value read from Settings and a change
 * listener, or a separator. List clicks are dispatched by position to the row's own listener.
 * Settings are persisted on pause and on back, and a picked background image comes back through
 * onActivityResult.
 */
package com.zalvetro.itruthdare;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.dao.Settings;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends BaseFragment implements AdapterView.OnItemClickListener {

    ListView listView;
    List<MoreItem> items;
    HeaderBackView headerView;
    boolean pendingFlag = false;

    public MoreActivity() {
        super(R.layout.pane_more);
    }

    /**
     * Rows appear in this order; five separators split them into six groups.
     */
    private void addItems() {
        addClickItem(R.string.ShareTitle, R.string.ShareInfo, new ShareItemClickListener(this));
        addClickItem(R.string.MineGameTitle, R.string.MineGameInfo, new MineGameClickListener(this));
        addSeparator();

        addClickItem(R.string.CustQuestionTitle, R.string.CustQuestionInfo, new CustomizationClickListener(this));
        // Check rows take their starting state from Settings when the list is built.
        addCheckItem(R.string.OnlyUseCustTitle, R.string.OnlyUseCustInfo, Settings.I().isOnlyUsingCustQuesChk(), new CustomQuestionsCheckListener(this));
        addClickItem(R.string.HideThisQTitle, R.string.HideThisQInfo, new HideQuestionsClickListener(this));
        addClickItem(R.string.HisQuestionsTitle, R.string.HisQuestionsInfo, new HistoryClickListener(this));
        addSeparator();

        addCheckItem(R.string.AdultsContentTitle, R.string.AdultsContentInfo, Settings.I().isAdultsContentChk(), new AdultsContentCheckListener(
                this));
        addCheckItem(R.string.ShakingTitle, R.string.ShakingInfo, Settings.I().isShakeToChange(), new ShakeToChangeCheckListener(this));
        addCheckItem(R.string.ViberTitle, R.string.ViberInfo, Settings.I().isViber(), new ViberCheckListener(this));
        addCheckItem(R.string.LuckyTitle, R.string.LuckyInfo, Settings.I().isLuckyMode(), new LuckyModeCheckListener(this));
        addCheckItem(R.string.SoundEffectTitle, R.string.SoundEffectInfo, Settings.I().isSoundeffectchk(), new SoundEffectCheckListener(this));

        addSeparator();
        addClickItem(R.string.ChangeBackgroundTitle, R.string.ChangeBackgroundInfo, new PickBackgroundClickListener(this));
        addClickItem(R.string.DefaultBackgroundTitle, R.string.DefaultBackgroundinfo, new DefaultBackgroundClickListener(this));
        addSeparator();

        addClickItem(R.string.FeedbackTitle, R.string.FeedbackInfo, new FeedbackItemClickListener(this));
        addClickItem(R.string.HowtoplayTitle, R.string.HowtoplayInfo, new HowToPlayItemClickListener(this));
        addSeparator();
        addClickItem(R.string.AccountTitle, R.string.AccountInfo, new AccountItemClickListener(this));
    }

    /**
     * items must already exist, so these helpers only work after onPaneCreate has created the
     * list.
     */
    protected void addClickItem(int titleId, int infoId, AdapterView.OnItemClickListener itemClickListener) {
        MoreItem item = new MoreItem(this);
        item.title = getString(titleId);
        item.info = getString(infoId);
        item.isClickable = true;
        item.itemClickListener = itemClickListener;
        items.add(item);
    }

    protected void addCheckItem(int titleId, int infoId, boolean defaultV, CompoundButton.OnCheckedChangeListener checkBoxListener) {
        MoreItem item = new MoreItem(this);
        item.title = getString(titleId);
        item.info = getString(infoId);
        // No item click listener is set on a check row; its changes go through checkBoxListener.
        item.isCheckBox = true;
        item.checkDefVal = defaultV;
        item.checkBoxListener = checkBoxListener;
        items.add(item);
    }

    protected void addSeparator() {
        MoreItem item = new MoreItem(this);
        // A separator carries only its flag, with no title, info or listeners.
        item.isSeparator = true;
        items.add(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        // Only request code 120 is handled: the picked image's URI is turned into a file path.
        case 120:
            if (resultCode == Activity.RESULT_OK) {
                Uri selectedImage = data.getData();
                String picturePath = AppUtils.getRealPathFromURI(selectedImage);

                // The path is saved and persisted only when non-empty, but the background refresh
                // runs on the UI thread either way.
                if (!TextUtils.isEmpty(picturePath)) {
                    Settings.I().setBg_pic_path(picturePath);
                    Settings.I().persistAll(this.getActivity());
                }

                getActivity().runOnUiThread(new RefreshBackgroundTask(this));
            }
            break;
        default:
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // Settings are saved and the title bars restored before the base class handles back.
        Settings.I().persistAll(this.getActivity());
        showRelTitle(true);
        super.onBackPressed();
    }

    public void onFeedbackClick(View view) {
        MobclickAgent.onEvent(MoreActivity.this.getActivity(), "clkFeedback");
        new FeedbackAgent(this.getActivity()).startFeedbackActivity();
    }

    public void onHowtoplayClick(View view) {
        MobclickAgent.onEvent(MoreActivity.this.getActivity(), "clkHowtoplay");
        // A fresh how-to pane is made on each click, with this pane as its parent.
        BaseFragment howToPlayPane = new HowtoplayActivity();
        howToPlayPane.setParent(this);
        howToPlayPane.showPane(this.getActivity());
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // position is used directly as an index into items, so the adapter has to show them in the
        // same order with no extra rows.
        MoreItem more = items.get(position);

        // Rows whose item listener is null do nothing on click.
        if (more.itemClickListener != null) {
            more.itemClickListener.onItemClick(parent, view, position, id);
        }
    }

    @Override
    public void onPaneCreate(View mainView) {
        listView = (ListView) mainView.findViewById(R.id.listView1);
        // The list is created before addItems, which adds to it, and before the adapter is built
        // from this pane.
        items = new ArrayList();

        addItems();
        listView.setAdapter(new MoreAdapter(this, this.getActivity()));
        listView.setOnItemClickListener(this);
        headerView = new HeaderBackView(getActivity(), mainView, this);
        mainView.setBackgroundColor(Color.BLACK);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Settings are persisted on every pause as well as on back.
        Settings.I().persistAll(this.getActivity());
    }
}
