/*
 * Shows a full-screen, swipeable gallery of image paths or URLs passed in through show, with a
 * "current/total" counter. show stores the list in the intent. onCreate switches to fullscreen,
 * then initView finds the views and queues a circular reveal, and initData builds the pager
 * adapter from that list and sets the counter. Page changes update curPosition and the counter
 * through onPageChangeCallback, and a tap on any image finishes the activity through the adapter's
 * listener.
 */
package com.zenvolio.diandianfawu.ui.common;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseActivity;
import com.zenvolio.diandianfawu.widget.PhotoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 查看大图
 */
public class BigImageActivity extends BaseActivity {
    private final static String EXTRA_PATHS = "paths";
    ViewPager viewPager;
    /**
     * Zero-based index of the page shown; updateText adds one for display.
     */
    private int curPosition;
    TextView tvSize;
    private ArrayList<String> mPaths;
    /**
     * Only onPageSelected does work here: it records the new page and refreshes the counter.
     */
    private ViewPager.OnPageChangeListener onPageChangeCallback = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            curPosition = position;
            updateText();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * The paths list travels as a string-array-list extra, which initData reads back under
     * EXTRA_PATHS.
     */
    public static void show(Activity activity, ArrayList<String> paths) {
        Intent intent = new Intent(activity, BigImageActivity.class);
        intent.putStringArrayListExtra(EXTRA_PATHS, paths);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window starts without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_big_image);
        initView();
        initData();
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.viewpager);
        tvSize = findViewById(R.id.tv_size);
        // Posted to the decor view so it runs after the first layout pass; before that the pager
        // has no measured size and the reveal radius would be zero.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // The reveal grows from the bottom-left corner, because x is 0 and y is the
                // pager's measured height.
                animateRevealColorFromCoordinates(viewPager, android.R.color.black, 0, viewPager.getMeasuredHeight());
            }
        });
    }

    public void initData() {
        // mPaths holds only what show put in the intent; updateText and the adapter both depend on
        // it being set here.
        mPaths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        final MyPagerAdapter adapter = new MyPagerAdapter(mPaths);
        viewPager.setAdapter(adapter);
        // The listener is read when a tap happens, not when pages are built, so setting it after
        // setAdapter still covers every page.
        adapter.setImageClickListener(new MyPagerAdapter.ImageClickListener() {
            @Override
            public void ImageClick() {
                finish();
            }
        });
        viewPager.addOnPageChangeListener(onPageChangeCallback);
        // Shows the counter for the first page before any page change fires, e.g. "1/5" for five
        // paths.
        updateText();
    }

    private void animateRevealColorFromCoordinates(ViewGroup viewRoot, @ColorRes int color, int x, int y) {
        // Circular reveal needs API 21; on older devices the pager shows without the animation or
        // the background change.
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        // The view's diagonal is the farthest any point lies from a corner, so a circle of that
        // radius drawn from the corner covers the whole view; a 1080x1920 view gives about 2203.
        float finalRadius = (float) Math.hypot(viewRoot.getWidth(), viewRoot.getHeight());
        Animator anim = ViewAnimationUtils.createCircularReveal(viewRoot, x, y, 0, finalRadius);
        viewRoot.setBackgroundColor(ContextCompat.getColor(this, color));
        anim.setDuration(300);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
    }


    private void updateText() {
        // With curPosition 2 and 7 paths this shows "3/7"; Locale.getDefault() formats the digits
        // for the user's locale.
        tvSize.setText(String.format(Locale.getDefault(), "%d/%d", curPosition + 1, mPaths.size()));
    }

    /**
     * Builds one page per path. Each page's view is also its key object, which isViewFromObject
     * and destroyItem depend on.
     */
    private static class MyPagerAdapter extends PagerAdapter {
        private List<String> path;

        public MyPagerAdapter(List<String> path) {
            this.path = path;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_img_preview, container, false);

            PhotoView photoView = view.findViewById(R.id.image_preview);
            String imagePath = path.get(position);
            RequestOptions myOptions = new RequestOptions()
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // thumbnail(0.1f) shows a copy at one tenth of the size while the full image loads;
            // DiskCacheStrategy.ALL caches both the source and the resized result.
            Glide
                    .with(container.getContext())
                    .load(imagePath)
                    .thumbnail(0.1f)
                    .apply(myOptions)
                    .into(photoView);
            // The view has to be added to the container here, because the pager only gets it back
            // as the key object.
            container.addView(view);

            photoView.enable();
            photoView.disableRotate();
            // Caps zoom at four times the fitted size.
            photoView.setMaxScale(4f);
            photoView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.ImageClick();
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            return path.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        ImageClickListener listener;

        public void setImageClickListener(ImageClickListener l) {
            listener = l;
        }

        interface ImageClickListener {
            void ImageClick();
        }
    }
}
