package com.sendtion.xrichtext;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for RichText of xrichtext (com.sendtion.xrichtext), which no registry serves. The app
 * uses only its URLDrawable, the placeholder that an IImageLoader fills once the image arrives.
 */
public final class RichText {

    private RichText() {
    }

    public static class URLDrawable extends Drawable {

        private Drawable drawable;

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
            if (drawable != null) {
                drawable.setBounds(getBounds());
            }
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.setBounds(getBounds());
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (drawable != null) {
                drawable.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (drawable != null) {
                drawable.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
