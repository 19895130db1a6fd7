/*
 * Drives an endless four-step cycle on one TextView that alternates between two strings. Each time
 * an animation set ends, onAnimationEnd builds the next set and registers itself as its listener,
 * so the cycle continues until the view's animation is stopped. Steps 0 and 2 fade a string in
 * while sliding it to baseY, and steps 1 and 3 wait 3100 ms, then fade it out while sliding it
 * away. The front text moves between baseY + ANIM_OFF and baseY, and the back text between baseY -
 * ANIM_OFF and baseY. The first step only runs once some animation with this listener ends.
 */
package com.selrorio.animation;

import android.graphics.Color;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.adsdk.core.common.TextStyler;

final class TextFlipListener implements Animation.AnimationListener {
    private String backText;
    private BannerAdView host;
    private String frontText;
    private int baseY;
    private int startX;
    private int state;
    private TextView textView;

    public TextFlipListener(BannerAdView host, TextView textView, TextView textView2, String backText, String frontText, int i, int startX, int baseY) {
        this.host = host;
        this.textView = textView;
        this.backText = backText;
        this.frontText = frontText;
        this.startX = startX;
        this.baseY = baseY;
        // Starting at 0 means the first end event shows frontText fading in.
        state = 0;/* 0 1 2 3*/
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        String text = "";
        // Entry steps wait 100 ms; exit steps override this with 3100 ms, which is how long the
        // text stays shown.
        int startOffset = 100;
        float fromAlpha = 0;
        float toAlpha = 0.0F;
        int x1 = 0;
        int x2 = 0;
        int y1 = 0;
        int y2 = 0;
        int nextState = 0;
        // state only ever holds 0 to 3, so default is not reached; if it were, the zeroed values
        // would apply and state would reset to 0.
        switch (state) {
            case 0 :
                nextState = 1;
                fromAlpha = 0;
                toAlpha = 1;
                x1 = x2 = startX;
                // With baseY 10 and ANIM_OFF 20, the text slides from y 30 to y 10 while fading
                // in.
                y1 = baseY + BannerAdView.ANIM_OFF;
                y2 = baseY;
                host.setTextSizeByLength(textView, frontText.length());
                text = frontText;
                break;
            case 1 :
                nextState = 2;
                fromAlpha = 1;
                toAlpha = 0;
                x1 = x2 = startX; // 起始位置
                y1 = baseY;// 展示位置
                y2 = baseY + BannerAdView.ANIM_OFF;// 隐藏位置
                host.setTextSizeByLength(textView, frontText.length());
                text = frontText;
                startOffset = 3100;
                break;
            case 2 :
                nextState = 3;
                fromAlpha = 0;
                toAlpha = 1;
                x1 = x2 = startX;
                y1 =  baseY - BannerAdView.ANIM_OFF;
                y2 = baseY;
                host.setTextSizeByLength(textView, backText.length());
                text = backText;
                break;
            case 3 :
                nextState = 0;
                fromAlpha = 1;
                toAlpha = 0;
                x1 = x2 = startX;
                y1 = baseY;
                y2 = baseY - BannerAdView.ANIM_OFF;
                host.setTextSizeByLength(textView, backText.length());
                text = backText;
                startOffset = 3100;
                break;
            default :
                break;
        }
        textView.setText(TextStyler.colorize(text, "",  Color.RED));

        // Passing false lets each child keep its own interpolator; both children share the offset
        // and the 400 ms duration, so they run together.
        AnimationSet set = new AnimationSet(false);
        AlphaAnimation alphaAnim = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnim.setStartOffset(startOffset);
        alphaAnim.setDuration(400L);
        TranslateAnimation translateAnim = new TranslateAnimation(x1, x2, y1, y2);
        translateAnim.setDuration(400L);
        translateAnim.setStartOffset(startOffset);
        // state is advanced before the new set starts, so the next end event picks the following
        // step.
        state = nextState;
        // Re-registering on every new set is what keeps the cycle going.
        set.setAnimationListener(this);
        set.addAnimation(alphaAnim);
        set.addAnimation(translateAnim);
        textView.setAnimation(set);
        textView.startAnimation(set);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
