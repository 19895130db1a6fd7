/*
 * Backs the bomb grid. cells holds one BombCell per box in display order, and redeploy rebuilds
 * and randomly arms it. getView draws each cell from its isOpen and isBomb flags, while
 * CellClickListener flips those flags and asks isAllExploded whether the round is over.
 */
package com.zalvetro.itruthdare;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.zalvetro.itruthdare.common.RandomUtil;

import java.util.ArrayList;
import java.util.List;

class BombGridAdapter extends BaseAdapter {

	final BombGamePane owner;
	
	List cells = new ArrayList();

	public BombGridAdapter(BombGamePane bombGamePane) {
		super();
		this.owner = bombGamePane;
	}

	@Override
	public int getCount() {
		return cells.size();
	}

	@Override
	public Object getItem(int position) {
		return cells.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A click listener is attached only when a view is inflated; the tag is reset below on
		// every call because a recycled view can show another position.
		if(convertView == null){
			convertView = LayoutInflater.from(this.owner.getActivity()).inflate(R.layout.bomb_cell, null);
			BombCell cell = (BombCell) this.cells.get(position);
			Button xb = (Button) convertView.findViewById(R.id.xbBtn);
			xb.setTag(cell);
			xb.setOnClickListener(new CellClickListener(this));
		}
		BombCell cell = (BombCell) this.cells.get(position);
		Button xb = (Button) convertView.findViewById(R.id.xbBtn);
		xb.setTag(cell);
		if(cell.isOpen){
			if(cell.isBomb){
				xb.setBackgroundResource(R.drawable.bg_spec_bombbox);
			}else{
				xb.setBackgroundResource(R.drawable.bg_spec_lucky);

			}
		}else{
			xb.setBackgroundResource(R.drawable.bg_spec_closebox);
		}
		return convertView;
	}

	/**
	 * True when no closed bomb remains, which includes an empty grid.
	 */
	public boolean isAllExploded() {
		
		
		for (int i = 0; i < this.cells.size(); ++i) {
			BombCell cell = (BombCell) this.cells.get(i);
			if (!cell.isOpen && cell.isBomb) {
				return false;
			}
		}
		return true;
	}

	public void redeploy(int boxNum, int bombNum) {
		cells.clear();
		for(int i=0; i< boxNum; ++i){
			BombCell tmpCell = new BombCell(this.owner);
			cells.add(tmpCell);
		}
		
		// Every cell starts armed, and drawing safeCount cells from a shrinking copy disarms
		// distinct cells. Example: 9 boxes with 2 bombs gives 7 draws, and the 2 cells left in the
		// copy stay bombs. When bombNum is at or above boxNum, every cell stays a bomb.
		if(bombNum < boxNum){
			List list = new ArrayList();
			list.addAll(cells);
			int safeCount = boxNum - bombNum;
			for(int j=0; j< safeCount; ++j){
				BombCell safeCell = (BombCell) list.remove(RandomUtil.random().nextInt(list.size()));
				safeCell.isBomb = false;
			}
		}
	}

}
