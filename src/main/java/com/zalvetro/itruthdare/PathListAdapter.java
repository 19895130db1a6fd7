package com.zalvetro.itruthdare;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Adapter over the head pane's icon paths; each row shows one path's image through an
 * ItemViewHolder.
 */
class PathListAdapter extends BaseAdapter {
	
	final HeadPane panel;
	
	public PathListAdapter(HeadPane headPane) {
		super();
		this.panel = headPane;
	}

	@Override
	public int getCount() {
		return panel.headIcons.getCount();
	}

	@Override
	public Object getItem(int position) {
		return panel.headIcons.getPath(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rtView = convertView;
		// createHolder never returns null (it reuses the view's tagged holder or makes a new one),
		// so the check below always passes.
		ItemViewHolder holder = panel.createHolder(convertView);
		if (holder!=null) {
			String path = panel.headIcons.getPath(position);
			holder.setPath(path);
			rtView = holder.itemView;
		}
		return rtView;
	}
	

}
