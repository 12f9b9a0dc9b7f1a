/*
 * Custom View that draws a progress bar in three parts along its vertical centre: the filled bar,
 * the percentage text, then the unfilled bar. setProgress clamps the value and redraws, onMeasure
 * sizes the height to fit the text, and onDraw lays the parts out from the current progress.
 */
package com.zenvolio.diandianfawu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenvolio.diandianfawu.R;

/**
 * Horizontal progress bar from 0 to 100 with the percentage drawn at the end of the filled part.
 */
public class MyNumberProgressBar extends View {

    private static final int MAX = 100;
    private int progress;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both sizes are dp converted to px at construction.
     */
    private final float barHeight;
    private final float gap;

    public MyNumberProgressBar(Context context) {
        this(context, null);
    }

    public MyNumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyNumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        barHeight = 3 * density;
        gap = 4 * density;
        int reached = ContextCompat.getColor(context, R.color.colorPrimary);
        reachedPaint.setColor(reached);
        unreachedPaint.setColor(ContextCompat.getColor(context, R.color.line));
        textPaint.setColor(reached);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 shows 100% and -5 shows 0%.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for the bar or a line of text, whichever is larger, rounded up, plus the
        // vertical padding.
        int height = (int) Math.ceil(Math.max(barHeight, textPaint.descent() - textPaint.ascent())) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        // Bar length without the text and its two gaps, so the text still fits at 100%; e.g. width
        // 300, no padding, text 30 and gap 4 give 262, and at 50% the fill ends at 131.
        float usable = getWidth() - getPaddingRight() - left - textWidth - 2 * gap;
        float centerY = getHeight() / 2f;
        float reachedEnd = left + usable * progress / MAX;
        if (progress > 0) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        float textStart = reachedEnd + gap;
        // Places the baseline so that the text's glyph box is centred on centerY.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + gap;
        // At 100% the unfilled bar would start at the right edge, so it is skipped.
        if (unreachedStart < getWidth() - getPaddingRight()) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, getWidth() - getPaddingRight(), centerY + barHeight / 2, unreachedPaint);
        }
    }
}
