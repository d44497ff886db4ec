// Stand-in for the com.codebyashish auto image slider view; only what the app calls.
// Shows the given image URLs in turn: an ImageView loaded with Glide, moved on every few seconds by a
// Handler on the main looper, with the slide's title (if any) over the bottom edge.
package com.codebyashish.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.codebyashish.autoimageslider.Enums.ImageScaleType;
import com.codebyashish.autoimageslider.Models.ImageSlidesModel;
import java.util.ArrayList;
import java.util.List;

public class AutoImageSlider extends FrameLayout {
    private static final long PERIOD_MS = 3000;

    private final ImageView imageView;
    private final TextView titleView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageSlidesModel> slides = new ArrayList<>();
    private int current;
    private boolean animate;

    private final Runnable next = new Runnable() {
        @Override public void run() {
            if (slides.size() < 2) return;
            show((current + 1) % slides.size());
            handler.postDelayed(this, PERIOD_MS);
        }
    };

    public AutoImageSlider(Context context) {
        this(context, null);
    }

    public AutoImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x66000000);
        titleView.setPadding(16, 8, 16, 8);
        titleView.setVisibility(View.GONE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    /** Replaces the slides and starts showing them from the first. */
    public void setImageList(List<ImageSlidesModel> list, ImageScaleType scaleType) {
        slides.clear();
        if (list != null) slides.addAll(list);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER); // FIT: whole image inside the view
        handler.removeCallbacks(next);
        if (slides.isEmpty()) {
            imageView.setImageDrawable(null);
            titleView.setVisibility(View.GONE);
            return;
        }
        show(0);
        handler.postDelayed(next, PERIOD_MS);
    }

    /** Fades each slide in as it is shown. */
    public void setDefaultAnimation() {
        animate = true;
    }

    private void show(int index) {
        current = index;
        ImageSlidesModel slide = slides.get(index);
        Glide.with(this).load(slide.getImageUrl()).into(imageView);
        String title = slide.getTitle();
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        if (animate) {
            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(400);
            imageView.startAnimation(fade);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(next);
        if (slides.size() > 1) handler.postDelayed(next, PERIOD_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
