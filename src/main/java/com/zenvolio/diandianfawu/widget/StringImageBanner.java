/*
 * Banner specialised to String image addresses; both constructors only pass through to
 * ImageBanner.
 */
package com.zenvolio.diandianfawu.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 图片地址为String的banner
 */
public class StringImageBanner extends ImageBanner<String> {

    public StringImageBanner(Context context) {
        super(context);
    }

    public StringImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
