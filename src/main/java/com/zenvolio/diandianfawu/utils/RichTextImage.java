/*
 * Supplies image loading to the xrichtext rich-text components through Glide, from one lazily
 * created shared instance. One overload fills an ImageView. Web addresses are first fetched once
 * as a bitmap, and only when that fetch succeeds is the view sized and loaded again; any other
 * path is loaded straight away. A positive height gives a full-width, center-cropped view of that
 * height, otherwise the load goes into a TransformationScale target. The other overload fills a
 * drawable inside a TextView, shrinking the bitmap to the view's width and then setting the text
 * again.
 */
package com.zenvolio.diandianfawu.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenvolio.diandianfawu.R;
import com.nirvana.tools.core.ComponentSdkCore;
import com.sendtion.xrichtext.IImageLoader;
import com.sendtion.xrichtext.RichText;

import org.jetbrains.annotations.Nullable;

public class RichTextImage implements IImageLoader {

    /**
     * Shared instance handed out by createGlideEngine; the class holds no other state, so one
     * object serves every caller.
     */
    private static RichTextImage instance;

    /**
     * Double-checked lazy creation: the outer null test skips the lock once the instance exists,
     * and the inner test stops two threads that both saw null from each building one.
     */
    public static RichTextImage createGlideEngine() {
        if (instance == null) {
            synchronized (RichTextImage.class) {
                if (instance == null) {
                    instance = new RichTextImage();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(final String imagePath, final ImageView imageView, final int imageHeight) {
        // imagePath must not be null, since startsWith is called on it; only http and https
        // addresses take this two-stage path.
        if (imagePath.startsWith("http://") || imagePath.startsWith("https://")) {
            Glide.with(Utils.getApp()).asBitmap()
                    .load(imagePath)
                    .dontAnimate()
                    .into(new SimpleTarget<Bitmap>() {
                        // Runs only when the first fetch succeeds; if it fails, nothing in this
                        // method updates the view.
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // With a height of 300, for example, the view becomes full width and
                            // 300 pixels tall with a 10-pixel bottom gap, and the image is
                            // center-cropped to fill it.
                            if (imageHeight > 0) {
                                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.MATCH_PARENT, imageHeight);
                                lp.bottomMargin = 10;
                                imageView.setLayoutParams(lp);
                                // The fetched bitmap is not reused; the path is loaded again
                                // directly into the view, with the failure drawable serving as
                                // both placeholder and error image.
                                Glide.with(Utils.getApp()).asBitmap()
                                        .load(imagePath)
                                        .centerCrop()
                                        .placeholder(R.drawable.img_load_fail)
                                        .error(R.drawable.img_load_fail)
                                        .into(imageView);

                            } else {
                                Glide.with(Utils.getApp()).asBitmap()
                                        .load(imagePath)
                                        .placeholder(R.drawable.img_load_fail)
                                        .error(R.drawable.img_load_fail)
                                        .into(new TransformationScale(imageView));
                            }
                        }
                    });
        } else {
            // Any other path skips the pre-fetch and uses the same two sizing branches directly,
            // with the context from ComponentSdkCore.
            if (imageHeight > 0) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, imageHeight);
                lp.bottomMargin = 10;
                imageView.setLayoutParams(lp);
                Glide.with(ComponentSdkCore.getApplicationContext()).asBitmap()
                        .load(imagePath)
                        .centerCrop()
                        .placeholder(R.drawable.img_load_fail)
                        .error(R.drawable.img_load_fail)
                        .into(imageView);

            } else {
                Glide.with(ComponentSdkCore.getApplicationContext()).asBitmap()
                        .load(imagePath)
                        .placeholder(R.drawable.img_load_fail)
                        .error(R.drawable.img_load_fail)
                        .into(new TransformationScale(imageView));
            }
        }
    }

    @Override
    public void loadImage(final RichText.URLDrawable urlDrawable, String imagePath, final TextView textView) {
        // Caches both the original and the transformed data on disk (DiskCacheStrategy.ALL).
        Glide.with(Utils.getApp())
                .asBitmap()
                .load(imagePath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The width is read when the bitmap arrives, not when the load is
                        // requested, so it reflects the view's layout at that moment.
                        final float width = textView.getWidth();
                        Drawable drawable = new BitmapDrawable(Utils.getApp().getResources(), resource);
                        // Only bitmaps wider than the view shrink, keeping their aspect ratio: a
                        // 1200x800 bitmap in a 600-wide view gives scale 0.5 and bounds 600x400.
                        // Narrower bitmaps keep their own size and are never enlarged.
                        if (resource.getWidth() > width) {
                            float scale = width / resource.getWidth();
                            int afterWidth = (int) (resource.getWidth() * scale);
                            int afterHeight = (int) (resource.getHeight() * scale);
                            urlDrawable.setBounds(0, 0, afterWidth, afterHeight);
                            urlDrawable.setDrawable(drawable);
                        } else {
                            urlDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                            urlDrawable.setDrawable(drawable);
                        }
                        // Setting the same text again makes the TextView lay out its spans anew,
                        // so the drawable's new bounds take effect; invalidate on its own only
                        // redraws.
                        textView.invalidate();
                        textView.setText(textView.getText());
                    }
                });
    }

}
