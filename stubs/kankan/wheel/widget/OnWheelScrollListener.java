// Stand-in for the Android-wheel (kankan) scroll listener: told when WheelView.scroll() starts
// turning the wheel and when it has stopped.
package kankan.wheel.widget;

public interface OnWheelScrollListener {

	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
