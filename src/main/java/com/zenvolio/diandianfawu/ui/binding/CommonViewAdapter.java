/*
 * Binding adapters that let layouts set images, formatted dates, visibility and an order-status
 * label through custom XML attributes. Each static method gets the bound view plus the attribute
 * value and writes straight to that view. Image loading goes to ImageLoadUtils, while the date,
 * visibility and status adapters work out their result locally.
 */
package com.zenvolio.diandianfawu.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.zenvolio.diandianfawu.utils.ImageLoadUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 加载本地和网络图片
 */
public class CommonViewAdapter {

    @BindingAdapter(value = "localImg",requireAll = false)
    public static void localImg(ImageView view, int res) {
        ImageLoadUtils.loadLocalImage(view.getContext(), res, view);
    }

    @BindingAdapter(value = "remoteImg",requireAll = false)
    public static void remoteImg(ImageView view, String res) {
        ImageLoadUtils.loadRemoteImage(view.getContext(), res, view);
    }

    @BindingAdapter(value = "textDate",requireAll = false)
    public static String textDate(TextView textView, String textDate) {
        // Parsing and formatting share one pattern, so well-formed input is written back in the
        // same layout, while text after the minutes field is not kept.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.getDefault());
        Date date = new Date();
        try {
            date = format.parse(textDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails, the current time is shown in place of the input.
        textView.setText(format.format(date));
        return date.toString();
    }

    //实现setVisibility
    @BindingAdapter(value = {"setGone", "compare"},requireAll = false)
    public static void setGone(View view, String status, String compare) {
        // The view is visible only when the two strings are equal. Any difference, including a
        // null compare value, hides the view and removes it from layout.
        view.setVisibility(status.equals(compare) ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = "payStatus",requireAll = false)
    public static void payStatus(TextView textView, int type) {
        String status = "";
        // Types with no case here, such as 3 or negative values, leave the label as an empty
        // string.
        switch (type) {
            case 0:
                status = "未支付";
                break;
            case 1:
                status = "分配律师中";
                break;

            case 2:
                status = "服务中";
                break;
            case 4:
                status = "已完成";
                break;
        }

        textView.setText(status);
    }
}
