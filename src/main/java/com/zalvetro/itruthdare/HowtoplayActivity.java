/*
 * Pane that shows the instructions string, parsed as HTML, in a scrollable text view on a black
 * background, with a header back view tied to this pane.
 */
package com.zalvetro.itruthdare;

import android.graphics.Color;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.zalvetro.itruthdare.common.BaseFragment;

public class HowtoplayActivity extends BaseFragment {

	HeaderBackView headerView;

	public HowtoplayActivity() {
		super(R.layout.pane_howtoplay);
	}

	@Override
	public void onPaneCreate(View mainView) {
		TextView textView = (TextView) mainView.findViewById(R.id.textView1);

		CharSequence text = Html.fromHtml(getActivity().getString(
				R.string.text_instructions));
		textView.setText(text);
		// Lets the TextView scroll by itself without an enclosing ScrollView.
		textView.setMovementMethod(ScrollingMovementMethod.getInstance());
		mainView.setBackgroundColor(Color.BLACK);
		headerView = new HeaderBackView(getActivity(), mainView, this);
	}

}
