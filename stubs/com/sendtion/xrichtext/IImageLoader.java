package com.sendtion.xrichtext;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for IImageLoader of xrichtext (com.sendtion.xrichtext), which no registry serves: the
 * app's way of fetching the images that the rich-text views show.
 */
public interface IImageLoader {

    /** Loads the image into an ImageView of RichTextView; a height of 0 or less keeps the image's own proportions. */
    void loadImage(String imagePath, ImageView imageView, int imageHeight);

    /** Loads an image that sits inside text into its placeholder drawable. */
    void loadImage(RichText.URLDrawable urlDrawable, String imagePath, TextView textView);
}
