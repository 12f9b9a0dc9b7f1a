package com.sendtion.xrichtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Stand-in for RichTextView of xrichtext (com.sendtion.xrichtext), which no registry serves: a
 * vertical list of images, each loaded through the IImageLoader set on it.
 */
public class RichTextView extends LinearLayout {

    private IImageLoader imageLoader;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setImageLoader(IImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void clearAllLayout() {
        removeAllViews();
    }

    /** The index after the last item, where a new item goes to the end. */
    public int getLastIndex() {
        return getChildCount();
    }

    public void addImageViewAtIndex(int index, String imagePath) {
        // Each image sits in its own RelativeLayout, since loaders may give it RelativeLayout params.
        RelativeLayout box = new RelativeLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        box.addView(image, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(box, index, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (imageLoader != null) {
            // 0: the image keeps its own proportions at the view's width.
            imageLoader.loadImage(imagePath, image, 0);
        }
    }
}
