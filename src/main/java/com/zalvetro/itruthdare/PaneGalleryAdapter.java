/*
 * Feeds a Gallery of pane titles that appears endless: the count is Integer.MAX_VALUE, and every
 * position wraps modulo the number of titles in paneTitles. Selecting a position creates the
 * matching pane from paneClasses on first use and caches it in panes. It then makes that pane
 * currPane, shows it and stores the index in Settings. The selected title is drawn large and bold,
 * the others small over the setbutton drawable.
 */
package com.zalvetro.itruthdare;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.TextView;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.dao.Settings;

public class PaneGalleryAdapter extends BaseAdapter {
	final private MainActivity activity;

	public PaneGalleryAdapter(MainActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	private Context context;
	private int selectedPos;

	@Override
	public int getCount() {
		// Reports an effectively endless list; realCount gives the number of distinct titles.
		return Integer.MAX_VALUE;
	}

	public int realCount() {
		return activity.paneTitles.length;
	}

	@Override
	public Object getItem(int arg0) {
		// With four titles, position 9 maps to index 1.
		int pos = arg0 % activity.paneTitles.length;
		return activity.paneTitles[pos];
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	public int getSelectedPos() {
		return selectedPos;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		TextView txtView;
		// Reuses the recycled view when given; it is a TextView because getView creates nothing
		// else.
		if(arg1 == null)
			txtView = new TextView(context);
		else txtView = (TextView)arg1;
		
		int pos = arg0 % activity.paneTitles.length;
		txtView.setText(activity.paneTitles[pos]);
		// each item takes a third of the screen width
		txtView.setLayoutParams(new Gallery.LayoutParams(AppUtils.getScreenSize().x / 3, ViewGroup.LayoutParams.MATCH_PARENT));
		txtView.setGravity(Gravity.CENTER);
		
		// Compares the wrapped index, so every copy of the selected title along the list is
		// highlighted.
		if (pos == selectedPos) {
			txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
			txtView.setTextColor(Color.WHITE);
			txtView.setTypeface(null, Typeface.BOLD);
			txtView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			txtView.setTextColor(Color.WHITE);
			txtView.setTypeface(null, Typeface.NORMAL);
			txtView.setBackgroundResource(R.drawable.setbutton);
		}

		return txtView;
	}

	public synchronized void setSelectedPos(int pos) {
		// The list is redrawn only when the wrapped index changes, but the pane is shown and saved
		// on every call.
		pos = pos % activity.paneTitles.length;
		if (pos != selectedPos) {
			selectedPos = pos;
			notifyDataSetChanged();
		}
		
		// If creating the pane fails, currPane becomes null and showPane will throw.
		if(activity.panes.get(pos) == null){
			try {
				BaseFragment pane = (BaseFragment)activity.paneClasses[pos].newInstance();
				activity.panes.put(pos, pane);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		activity.currPane = (BaseFragment)activity.panes.get(pos);
		activity.currPane.showPane(activity);
		Settings.I().setGamePanePos(pos);
	}
}
