/*
 * Shows the settings activity's items list. Each MoreItem builds its row once, keeps it in
 * finalView and returns that same view on later calls. Recycled convertViews are therefore
 * ignored, and each item owns its widgets.
 */
package com.zalvetro.itruthdare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

public class MoreAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	final MoreActivity activity;

	public MoreAdapter(MoreActivity moreActivity,Context context) {
		this.activity = moreActivity;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Reads the activity's list on each call, so changes to it show once the adapter is
		// notified.
		return this.activity.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.activity.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public boolean isEnabled(int position) {
		MoreItem item = this.activity.items.get(position);
		// Separators are not clickable; a null item counts as enabled.
		return item == null || !item.isSeparator;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MoreItem moreItem = this.activity.items.get(position);
		// The row is built only on the first call for this item; later calls go straight to
		// returning the cached view.
		if (moreItem.finalView == null) {
			convertView = this.inflater.inflate(R.layout.more_item, null);
			moreItem.checkBox = (CheckBox) convertView.findViewById(R.id.more_item_checkBox);
			moreItem.txtTitle = (TextView) convertView.findViewById(R.id.more_item_txtTitle);
			moreItem.txtInfo = (TextView) convertView.findViewById(R.id.more_item_txtInfo);
			moreItem.txtArrow = (TextView) convertView.findViewById(R.id.more_item_txtArrow);
			// Checkbox rows put the title on the checkbox with its default state and listener, and
			// hide the arrow. Plain rows show title, info and arrow. Separators hide all text and
			// use the separator background.
			if (moreItem.isCheckBox) {
				moreItem.txtTitle.setVisibility(View.GONE);
				moreItem.checkBox.setVisibility(View.VISIBLE);
				moreItem.txtArrow.setVisibility(View.GONE);
				moreItem.txtInfo.setText(moreItem.info);
				moreItem.checkBox.setText(moreItem.title);
				moreItem.checkBox.setChecked(moreItem.checkDefVal);
				moreItem.checkBox.setOnCheckedChangeListener(moreItem.checkBoxListener);
			} else {
				if (!moreItem.isSeparator) {
					moreItem.txtTitle.setVisibility(View.VISIBLE);
					moreItem.checkBox.setVisibility(View.GONE);
					moreItem.txtArrow.setVisibility(View.VISIBLE);
					moreItem.txtTitle.setText(moreItem.title);
					moreItem.txtInfo.setText(moreItem.info);
				} else {
					moreItem.txtTitle.setVisibility(View.GONE);
					moreItem.txtInfo.setVisibility(View.GONE);
					moreItem.checkBox.setVisibility(View.GONE);
					moreItem.txtArrow.setVisibility(View.GONE);
					convertView.setBackgroundResource(R.drawable.bg_more_separator_bg);
				}

			}

			// A null info hides the info line for every row type.
			if (moreItem.info == null) {
				moreItem.txtInfo.setVisibility(View.GONE);
			} else {
				moreItem.txtInfo.setVisibility(View.VISIBLE);
			}
			moreItem.finalView = convertView;
			convertView.setTag(moreItem);
		}
		return moreItem.finalView;
	}

}
