// Stand-in for the AdView ad SDK's banner: no ads are fetched; it is a grey placeholder banner
// of fixed small height that reads "广告".
package com.galribex;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdViewLayout extends TextView {

	private static final int HEIGHT_DP = 50;

	public AdViewLayout(Context context, String sdkKey) {
		super(context);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		setHeight((int) (HEIGHT_DP * getResources().getDisplayMetrics().density));
		setGravity(Gravity.CENTER);
		setText("广告");
		setTextColor(Color.DKGRAY);
		setBackgroundColor(Color.LTGRAY);
	}

	public void setAdViewInterface(AdViewInterface listener) {
		// no ad is ever shown or clicked
	}
}
