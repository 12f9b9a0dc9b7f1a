/*
 * Generic banner subclass that passes both constructors through to the library Banner and adds no
 * behaviour of its own.
 */
package com.zenvolio.diandianfawu.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;

/**
 * 自定义banner基类
 *
 * @param <E> 图片地址类型
 */
public class BaseImageBanner<E, T extends BannerImageAdapter<E>> extends Banner<E, T> {

    public BaseImageBanner(Context context) {
        super(context);
    }

    public BaseImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
