/*
 * Banner whose item type must extend String; because String is final, that type is String itself.
 */
package com.zenvolio.diandianfawu.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.adapter.BannerImageAdapter;

/**
 * 自定义图片banner
 *
 * @param <T> 图片地址类型
 */
public class ImageBanner<T extends String> extends BaseImageBanner<T, BannerImageAdapter<T>> {


    public ImageBanner(Context context) {
        super(context);
    }

    public ImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
