/*
 * Zoomable image view. enable() switches to a matrix scale type and builds the detectors, and
 * onTouchEvent feeds every touch to the rotation tracker and to both detectors. Each gesture edits
 * userMatrix and then calls applyMatrix, which draws baseMatrix (the fit-centre) followed by
 * userMatrix and shifts the result so the image stays centred or covers the view.
 */
package com.zenvolio.diandianfawu.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that, once enable() is called, zooms with a pinch or a double tap, pans when zoomed and
 * turns with two fingers unless disableRotate() was called. A single tap still fires the click
 * listener. The image never shrinks below its fit-center size.
 */
public class PhotoView extends AppCompatImageView {

    private final Matrix baseMatrix = new Matrix();
    /**
     * Zoom, pan and rotation on top of baseMatrix; a scale of 1 here means fit-centre.
     */
    private final Matrix userMatrix = new Matrix();
    /**
     * Screen bounds of the image as last drawn by applyMatrix; onScroll reads them.
     */
    private final RectF rect = new RectF();
    private boolean enabled;
    private boolean rotateEnabled = true;
    private float maxScale = 2.5f;
    /**
     * NaN while no two-finger angle has been seen.
     */
    private float lastAngle = Float.NaN;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void enable() {
        enabled = true;
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getUserScale();
                // Keeps the total user scale within 1..maxScale; e.g. at scale 2 with maxScale
                // 2.5, a pinch factor of 1.5 is cut to 1.25 and one of 0.3 is raised to 0.5.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), maxScale / scale));
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // When zoomed in, goes back to fit-centre, which also undoes any rotation;
                // otherwise zooms to 2x, or to maxScale if that is smaller, about the tapped
                // point.
                if (getUserScale() > 1f) {
                    userMatrix.reset();
                } else {
                    float to = Math.min(2f, maxScale);
                    userMatrix.postScale(to, to, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // applyMatrix may push the pan back, so an unchanged left edge means the image
                // could not move sideways.
                float before = rect.left;
                userMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                // At the edge the pager behind may take the swipe.
                if (rect.left == before && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }
        });
        // The drawable and size may already be set before enable, and the hooks below rebuild only
        // once enabled.
        updateBaseMatrix();
    }

    public void disableRotate() {
        rotateEnabled = false;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Parents may intercept only at fit-centre, so a pager can take the swipe until the
            // image is zoomed.
            getParent().requestDisallowInterceptTouchEvent(getUserScale() > 1f);
        }
        if (rotateEnabled) {
            rotate(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void rotate(MotionEvent event) {
        // Only two fingers turn the image; any other count, or a lifting finger, forgets the angle
        // so the next pair starts without a jump.
        if (event.getPointerCount() != 2 || event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            lastAngle = Float.NaN;
            return;
        }
        float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        if (!Float.isNaN(lastAngle)) {
            // Turns by the change in angle of the line between the fingers, about their midpoint.
            userMatrix.postRotate(angle - lastAngle, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
            applyMatrix();
        }
        lastAngle = angle;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (enabled) {
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (enabled) {
            updateBaseMatrix();
        }
    }

    private float getUserScale() {
        float[] v = new float[9];
        userMatrix.getValues(v);
        // Length of the first column, which stays the scale under rotation; e.g. 2x turned 90
        // degrees has MSCALE_X 0 and MSKEW_Y 2, which gives 2.
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    /**
     * Fit-center of the drawable in the view, which the user's zoom and pan apply on top of.
     */
    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        // Width 0 means the view is not laid out yet; onSizeChanged rebuilds later.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || getWidth() == 0) {
            return;
        }
        // E.g. a 1000x500 image in a 500x500 view is scaled by 0.5 to 500x250 and moved down 125.
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    /**
     * Keeps the image centred where it is smaller than the view, and its edges outside the view
     * where it is larger.
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(userMatrix);
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.mapRect(rect);
        float dx = offset(rect.left, rect.right, getWidth());
        float dy = offset(rect.top, rect.bottom, getHeight());
        // Adding the correction to userMatrix as well makes it last, so the next gesture starts
        // from the corrected place.
        userMatrix.postTranslate(dx, dy);
        m.postTranslate(dx, dy);
        rect.offset(dx, dy);
        setImageMatrix(m);
    }

    private static float offset(float start, float end, int size) {
        if (end - start <= size) {
            // An image smaller than the view is shifted to the centre; e.g. width 300 starting at
            // 50 in 500 moves by 50 to start at 100.
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        // An image larger than the view has any gap at either edge closed.
        return end < size ? size - end : 0;
    }
}
