/*
 * Wires a header into a pane's root view: the return button sends back presses to the owning
 * BaseFragment, and a text view shows the app's version name read from the package manager.
 */
package com.zalvetro.itruthdare;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalvetro.itruthdare.common.BaseFragment;

public class HeaderBackView implements View.OnClickListener {
	Button returnButton;
	protected BaseFragment pane;
	protected View rootView;
	protected Context context;

	public HeaderBackView(Context context, View rootView, BaseFragment parentPane) {
		this.context = context;
		this.rootView = rootView;
		this.pane = parentPane;
		initViews();
	}

	private void initViews() {
		returnButton = (Button) rootView.findViewById(R.id.btnReturn);
		returnButton.setOnClickListener(this);
		
		// 找到version view
		TextView txtView = (TextView)rootView.findViewById(R.id.txtVersion);
		try {
			// If the lookup throws NameNotFoundException, the trace is printed and the version
			// text stays as laid out.
			txtView.setText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View arg0) {
		// Only btnReturn is handled; other views using this listener do nothing.
		switch (arg0.getId()) {
		case R.id.btnReturn:
			onGobackClick(arg0);
			break;
		}
	}

	public void onGobackClick(View view) {
		pane.onBackPressed();
	}

	public void setBtnReturnTitle(String title) {
		returnButton.setText(title);
	}
}
