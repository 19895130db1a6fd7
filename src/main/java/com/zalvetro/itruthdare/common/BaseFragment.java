/*
 * Base for the app's panes: it inflates the layout id given at construction, hands the view to the
 * subclass through onPaneCreate, and replays an animation each time the pane resumes. Page start
 * and end are reported to MobclickAgent under the concrete subclass name. A pane may hold a parent
 * pane, which is shown again on back press.
 */
package com.zalvetro.itruthdare.common;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zalvetro.itruthdare.MainActivity;
import com.zalvetro.itruthdare.R;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment {

	protected int layoutId;

	protected BaseFragment parent;
	
	Animation animation;
	Animation.AnimationListener animationListener= new PaneAnimationListener(this);
	
	public BaseFragment(int layoutId) {
		this.layoutId = layoutId;
	}

	public void onBackPressed() {
		if (parent != null) {
			AppUtils.showPane(getActivity(), parent);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(layoutId, container, false);
        // The animation is created here, so onResume relies on onCreateView having run first,
        // which the fragment lifecycle guarantees.
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotation_forward);
        animation.setAnimationListener(animationListener);

		if (view != null) {
			view.setBackgroundColor(Color.TRANSPARENT);
			// Subclasses bind their widgets here; this step is skipped when inflation yields no
			// view.
			onPaneCreate(view);
		}
		return view;
	}

	public abstract void onPaneCreate(View layout);

	@Override
	public void onPause() {
		MobclickAgent.onPageEnd(getClass().getName()); 
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		MobclickAgent.onPageStart(getClass().getName()); 
        
        // Cancel and reset rewind the animation so it plays from the start on every resume, not
        // only on the first.
        animation.cancel();
        animation.reset();
        
        getView().setAnimation(animation);
		getView().startAnimation(animation);
	}

	public void setParent(BaseFragment parent) {
		this.parent = parent;
	}

	public void showPane(FragmentActivity activity) {
		AppUtils.showPane(activity, this);
	}
	
    public void showRelTitle(boolean bShow) {
    	FragmentActivity activity = getActivity();
    	// Outside MainActivity, the request goes out as a broadcast carrying the flag, for any
    	// receiver registered on that action.
    	if(activity instanceof MainActivity){
    		((MainActivity)activity).showRelTitle(bShow);
    	}
    	else {
    		Bundle bdle = new Bundle();
    		bdle.putBoolean("com.zalvetro.itruthdare.common.BroadcastMessages.SHOW_REL_TITLE_SHOWHIDE_BOOL_PARAM", bShow);
    		SimpleMessage.broadcast(getActivity(), "com.zalvetro.itruthdare.common.BroadcastMessages.SHOW_REL_TITLE", bdle);
    	}
     }

	

}
