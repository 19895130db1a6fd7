/*
 * Supplies the player wheel's items from QuestionPane's head icon list. Each item is a HeadHolder
 * view that first shows the default anonymous picture and then requests the head at that index, so
 * the default stays visible while the picture loads.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.view.ViewGroup;

import kankan.wheel.widget.adapters.AbstractWheelAdapter;

class HeadWheelAdapter extends AbstractWheelAdapter {
    final QuestionPane pane;

    public HeadWheelAdapter(QuestionPane paramQuestionPane) {
        this.pane = paramQuestionPane;
    }

    public View getItem(int paramInt, View paramView, ViewGroup paramViewGroup) {
        HeadHolder localHeadHolder = this.pane.obtainHolder(paramView);

        localHeadHolder.setDefImg();

        if (localHeadHolder != null) {
            if ((paramInt >= 0) && (paramInt < this.pane.headIcons.getCount()))
                localHeadHolder.showImage(this.pane.headIcons.getPath(paramInt));
            paramView = localHeadHolder.itemView;
        }
        return paramView;

    }

    public int getItemsCount() {
        // A null list gives an empty wheel.
        if (this.pane.headIcons != null)
            return this.pane.headIcons.getCount();
        return 0;
    }
}
