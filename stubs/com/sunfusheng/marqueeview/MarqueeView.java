// Stand-in for com.sunfusheng.marqueeview.MarqueeView (no registry serves it):
// a text view that shows its messages one after another, 3 s each.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * Swaps its text every 3 s with no flip animation, unlike the library's MarqueeView, which
 * animates each change between messages.
 */
public class MarqueeView extends AppCompatTextView {
    private List<? extends CharSequence> messages;
    private int index;
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            setText(messages.get(index++ % messages.size()));
            if (messages.size() > 1) postDelayed(this, 3000);
        }
    };

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startWithList(List<? extends CharSequence> list) {
        removeCallbacks(flip);
        messages = list;
        index = 0;
        if (!list.isEmpty()) flip.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(flip);
        super.onDetachedFromWindow();
    }
}
