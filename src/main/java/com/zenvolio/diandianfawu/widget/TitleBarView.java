/*
 * Title bar that inflates view_titlebar into itself and adds a back icon built in code. Every
 * constructor runs the same init, so the binding and icon exist before any setter is called. The
 * setters change the background, the centred title text and its colour, and the left icon's image
 * and click action.
 */
package com.zenvolio.diandianfawu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.databinding.ViewTitlebarBinding;
import com.zenvolio.diandianfawu.utils.ConvertUtils;

public class TitleBarView extends LinearLayout {
    ViewTitlebarBinding titleBinding;
    ImageView imgLeft;

    public TitleBarView(Context context) {
        super(context);
        init(context);
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    private void init(Context context) {
        titleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_titlebar, this, true);
        imgLeft = new ImageView(context);
        // dp values become pixels: a 25 dp square icon with 10 dp padding on each side.
        int paddingPx = ConvertUtils.dp2px(10.0F);
        imgLeft.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        int sizePx = ConvertUtils.dp2px(25.0F);
        FrameLayout.LayoutParams paramsValue = new FrameLayout.LayoutParams(sizePx, sizePx);
        imgLeft.setLayoutParams(paramsValue);
        imgLeft.setImageResource(R.drawable.ic_back);
        // Index 0 puts the icon before the root's existing children.
        titleBinding.root.addView(imgLeft, 0);
    }

    /**
     * Takes a drawable or colour resource id, not a colour value.
     */
    public void setTitleBarBackground(int bgResId) {
        titleBinding.root.setBackgroundResource(bgResId);
    }

    /**
     * Clearing the container first detaches the title view if it is there, so re-adding it does
     * not fail for having a parent; any other custom views in that container are dropped.
     */
    public void setTitle(String titleText) {
        titleBinding.layoutCustomMiddle.removeAllViews();
        titleBinding.layoutCustomMiddle.addView(titleBinding.tvCenterTitle);
        titleBinding.tvCenterTitle.setText(titleText);
    }

    /**
     * Takes a colour resource id and resolves it against this view's context.
     */
    public void setTitleColor(int colorResId) {
        titleBinding.tvCenterTitle.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    public void setLeftIcon(int imgResId) {
        this.imgLeft.setImageResource(imgResId);
    }

    public void setLeftClick(View.OnClickListener listener) {
        this.imgLeft.setOnClickListener(listener);

    }

}
