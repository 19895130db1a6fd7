/*
 * Holds one wheel item view and its head ImageView, and loads a head picture into it through the
 * pane's shared head icon list. imagePath remembers the most recently requested path, so
 * HeadLoadCallback can discard a result for a path the reused view no longer shows.
 */
package com.zalvetro.itruthdare;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

class HeadHolder {
    View itemView;
    ImageView headImage;
    String imagePath;
    com.zalvetro.itruthdare.image.ImageLoadCallback loadCallback;
    final QuestionPane pane;

    HeadHolder(QuestionPane paramQuestionPane) {
        this.pane = paramQuestionPane;
        this.loadCallback = new HeadLoadCallback(this);
    }

    void bindView(View paramView) {
        this.itemView = paramView;
        if (this.itemView != null)
            this.headImage = ((ImageView) this.itemView.findViewById(R.id.headImage));
    }

    public void setDefImg() {
        if (this.headImage != null)
            this.headImage.setImageResource(R.drawable.anonymous);
    }

    public void showImage(String paramString) {
        if (this.pane.headIcons != null) {
            this.imagePath = paramString;
            // An empty path starts no load, leaving whatever image was set before.
            if (!TextUtils.isEmpty(this.imagePath))
                this.pane.headIcons.fetchImgAndDo(this.imagePath, this.loadCallback, 1);
        }
    }
}
