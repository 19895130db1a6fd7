/*
 * Describes one row of the settings list: title, info, row-type flags, default check state and
 * listeners, all starting as null or false. MoreAdapter fills the widget fields when it builds the
 * row and caches that row in finalView for reuse.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

public class MoreItem{
		
	public MoreItem(MoreActivity moreActivity) {
		this.activity = moreActivity;
		this.title = null;
		this.info = null;
		this.isCheckBox = false;
		this.checkDefVal = false;
		this.isSeparator = false;
		this.isClickable = false;
		this.checkBoxListener = null;
		this.itemClickListener = null;
	}
	final MoreActivity activity;
	public CheckBox checkBox;
	public TextView txtTitle;
	public TextView txtInfo;
	public TextView txtArrow;
	public String title;
	public String info;
	public boolean isCheckBox;
	public boolean checkDefVal;
	public boolean isSeparator;
	public boolean isClickable;
	public CompoundButton.OnCheckedChangeListener checkBoxListener;
	public AdapterView.OnItemClickListener itemClickListener;
	public View finalView;
}
