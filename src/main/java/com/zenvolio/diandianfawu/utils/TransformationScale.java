package com.zenvolio.diandianfawu.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Shows a bitmap at the view's width with the height that keeps the bitmap's aspect ratio. A view
 * not yet laid out (width 0) keeps its layout size.
 */
public class TransformationScale extends ImageViewTarget<Bitmap> {

    public TransformationScale(ImageView target) {
        super(target);
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource != null && resource.getWidth() > 0) {
            int width = view.getWidth();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (width > 0 && params != null) {
                params.height = (int) ((long) width * resource.getHeight() / resource.getWidth());
                view.setLayoutParams(params);
            }
        }
        view.setImageBitmap(resource);
    }
}
