/*
 * Supplies drawables for Html image tags. getDrawable returns an empty placeholder at once and
 * starts a Glide bitmap load. When the bitmap arrives, the callback sizes it to fit the TextView,
 * stores it inside the placeholder and sets the TextView's text again, so the image spans lay out
 * with the new size.
 */
package com.zenvolio.diandianfawu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html image getter: each image starts empty and is filled in when Glide has loaded it, scaled
 * down to the TextView's width, after which the text is set again so it lays out anew.
 */
public class MyImageGetter implements Html.ImageGetter {

    private final TextView textView;
    private final Context context;

    public MyImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Starts with zero bounds, so the image takes no space until it has loaded.
        final UrlDrawable urlDrawable = new UrlDrawable();
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                int max = textView.getWidth();
                // Scaled only when the view has a width and the image is wider than it; e.g.
                // 1200x800 in a 600 px view becomes 600x400. The long cast keeps the product from
                // overflowing int.
                if (max > 0 && width > max) {
                    height = (int) ((long) height * max / width);
                    width = max;
                }
                urlDrawable.drawable = new BitmapDrawable(context.getResources(), resource);
                urlDrawable.drawable.setBounds(0, 0, width, height);
                // The outer bounds give the span its layout size; the inner bounds make the bitmap
                // draw at that size.
                urlDrawable.setBounds(0, 0, width, height);
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return urlDrawable;
    }

    private static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
