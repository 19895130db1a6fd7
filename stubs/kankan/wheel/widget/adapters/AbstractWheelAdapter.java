// Stand-in for the Android-wheel (kankan) adapter base: gives WheelView its item count and a
// view for each item (convertView is an earlier item view that may be reused, or null).
package kankan.wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractWheelAdapter {

	public abstract int getItemsCount();

	public abstract View getItem(int index, View convertView, ViewGroup parent);
}
