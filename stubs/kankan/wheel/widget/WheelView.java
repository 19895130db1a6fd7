// Stand-in for the Android-wheel (kankan) WheelView: a vertical wheel that draws the adapter's
// items around the current one and can be turned through them over a given time by scroll().
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelAdapter;

public class WheelView extends View {

	private static final int FRAME_MS = 16;
	// rows shown when the layout leaves the height to the wheel
	private static final int SHOWN_ROWS = 3;

	private AbstractWheelAdapter adapter;
	private boolean cyclic;
	private int currentItem;
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

	// item views in use by index, and views handed back to the adapter for other indexes
	private final SparseArray<View> itemViews = new SparseArray<View>();
	private final List<View> spareViews = new ArrayList<View>();

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			step();
		}
	};
	private boolean scrolling;
	private float position;
	private int startItem;
	private int itemsToScroll;
	private long startTime;
	private long duration;

	public WheelView(Context context) {
		super(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewAdapter(AbstractWheelAdapter adapter) {
		this.adapter = adapter;
		invalidateWheel(true);
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidateWheel(false);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public int getCurrentItem() {
		if (scrolling)
			return normalise(Math.round(position));
		return currentItem;
	}

	public void setCurrentItem(int index) {
		currentItem = normalise(index);
		position = currentItem;
		invalidate();
	}

	// Asks the adapter again for every item (its data may have changed); with clearCaches the
	// old item views are dropped instead of being handed back for reuse.
	public void invalidateWheel(boolean clearCaches) {
		for (int i = 0; i < itemViews.size(); i++)
			spareViews.add(itemViews.valueAt(i));
		itemViews.clear();
		if (clearCaches)
			spareViews.clear();
		if (!scrolling)
			setCurrentItem(currentItem);
		requestLayout();
		invalidate();
	}

	// Turns the wheel forward by itemsToScroll items over time ms, slowing down towards the end.
	public void scroll(int itemsToScroll, int time) {
		handler.removeCallbacks(frame);
		invalidateWheel(false);
		boolean wasScrolling = scrolling;
		startItem = scrolling ? Math.round(position) : currentItem;
		position = startItem;
		this.itemsToScroll = itemsToScroll;
		duration = Math.max(time, 0);
		startTime = SystemClock.uptimeMillis();
		scrolling = true;
		if (!wasScrolling) {
			for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners))
				listener.onScrollingStarted(this);
		}
		handler.postDelayed(frame, Math.min(FRAME_MS, duration));
	}

	private void step() {
		long elapsed = SystemClock.uptimeMillis() - startTime;
		if (elapsed >= duration) {
			scrolling = false;
			setCurrentItem(startItem + itemsToScroll);
			for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners))
				listener.onScrollingFinished(this);
			return;
		}
		float done = (float) elapsed / duration;
		position = startItem + itemsToScroll * (1 - (1 - done) * (1 - done));
		if (!cyclic)
			position = Math.max(0, Math.min(position, getItemsCount() - 1));
		invalidate();
		handler.postDelayed(frame, Math.min(FRAME_MS, duration - elapsed));
	}

	private int getItemsCount() {
		return adapter != null ? adapter.getItemsCount() : 0;
	}

	private int normalise(int index) {
		int count = getItemsCount();
		if (count <= 0)
			return 0;
		if (cyclic)
			return (index % count + count) % count;
		return Math.max(0, Math.min(index, count - 1));
	}

	// The view for an item, from the ones in use or new from the adapter, measured to widthSpec.
	private View getItemView(int index, int widthSpec) {
		View view = itemViews.get(index);
		if (view == null) {
			View spare = spareViews.isEmpty() ? null : spareViews.remove(spareViews.size() - 1);
			view = adapter.getItem(index, spare, null);
			if (view == null)
				return null;
			// a view laid out without layout params can't be changed later (TextView.setText fails)
			if (view.getLayoutParams() == null)
				view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
			itemViews.put(index, view);
		}
		view.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		return view;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getPaddingLeft() + getPaddingRight();
		int height = getPaddingTop() + getPaddingBottom();
		if (getItemsCount() > 0) {
			View view = getItemView(currentItem, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			if (view != null) {
				width += view.getMeasuredWidth();
				height += view.getMeasuredHeight() * SHOWN_ROWS;
			}
		}
		setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
				resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = getItemsCount();
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		if (count == 0 || width <= 0 || height <= 0)
			return;
		int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		float pos = scrolling ? position : currentItem;
		int middle = (int) Math.floor(pos);
		float offset = pos - middle;

		View middleView = getItemView(normalise(middle), widthSpec);
		int rowHeight = middleView != null ? middleView.getMeasuredHeight() : 0;
		if (rowHeight <= 0)
			return;
		int rows = height / 2 / rowHeight + 2;

		// views of items that are no longer near the middle go back for reuse
		for (int i = itemViews.size() - 1; i >= 0; i--) {
			int index = itemViews.keyAt(i);
			boolean near = false;
			for (int row = -rows; row <= rows && !near; row++)
				near = rowIndex(middle + row, count) == index;
			if (!near) {
				spareViews.add(itemViews.valueAt(i));
				itemViews.removeAt(i);
			}
		}

		canvas.save();
		canvas.clipRect(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
		float middleTop = getPaddingTop() + (height - rowHeight) / 2f;
		for (int row = -rows; row <= rows; row++) {
			int index = rowIndex(middle + row, count);
			if (index < 0)
				continue;
			View view = getItemView(index, widthSpec);
			if (view == null)
				continue;
			canvas.save();
			canvas.translate(getPaddingLeft(), middleTop + (row - offset) * rowHeight);
			view.draw(canvas);
			canvas.restore();
		}
		canvas.restore();
	}

	// The item shown in a row, or -1 past the ends of a wheel that is not cyclic.
	private int rowIndex(int item, int count) {
		if (cyclic)
			return (item % count + count) % count;
		return item >= 0 && item < count ? item : -1;
	}
}
