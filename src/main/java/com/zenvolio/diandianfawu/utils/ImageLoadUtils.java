/*
 * Wraps Glide to load resources, URLs, files and a gif into an ImageView, and offers helpers that
 * shrink a bitmap file. Each loader builds RequestOptions, decodes as a bitmap (the gif loader as
 * a GifDrawable) and calls into. The overloads differ in the Glide owner (Context, Activity or
 * Fragment), in whether a relative url gets RetrofitClient.baseUrl prepended, and in which
 * drawable serves as placeholder, error and fallback. getSmallBitmap reads a file's size, asks
 * calculateInSampleSize for a downsampling factor, decodes the file, then passes the result to
 * compressImage to bring its JPEG size under a limit.
 */
package com.zenvolio.diandianfawu.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.http.RetrofitClient;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ImageLoadUtils {

    /**
     * Shows resId, with ic_about_me_logo while loading, on error and when the model is null.
     */
    public static void loadLocalImage(Context context, int resId, ImageView img) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_about_me_logo)
                .placeholder(R.drawable.ic_about_me_logo)
                .fallback(R.drawable.ic_about_me_logo);
        RequestBuilder<Bitmap> build = Glide.with(context)
                .asBitmap()
                .load(resId)
                .apply(options);
        build.into(img);
    }

    /**
     * 通过TransformationScale加载本地图片
     * @param context
     * @param resId
     * @param img
     */
    public static void loadLocalEqualImage(Context context, int resId, ImageView img) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_about_me_logo)
                .placeholder(R.drawable.ic_about_me_logo)
                .fallback(R.drawable.ic_about_me_logo);
        RequestBuilder<Bitmap> build = Glide.with(context)
                .asBitmap()
                .load(resId)
                .apply(options);
        // Loads into a TransformationScale wrapping img instead of into img itself.
        build.into(new TransformationScale(img));
    }

    public static void loadRemoteImage(Context context, String url, ImageView img) {
        // A null url returns at once and leaves img as it was.
        if (url == null)
            return;
        if (!url.contains("http")) {
            url = RetrofitClient.baseUrl + url;
        }
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_about_me_logo)
                .placeholder(R.drawable.ic_about_me_logo)
                .fallback(R.drawable.ic_about_me_logo);
        RequestBuilder<Bitmap> build = Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options);
        build.into(img);
    }

    /**
     * This Fragment variant passes url unchanged, with no baseUrl prefix and no null check. A
     * null reaches Glide, which shows the fallback image.
     */
    public static void loadRemoteImage(Fragment context, String url, ImageView img) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_about_me_logo)
                .placeholder(R.drawable.ic_about_me_logo)
                .fallback(R.drawable.ic_about_me_logo);
        RequestBuilder<Bitmap> build = Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options);
        build.into(img);
    }

    /**
     * url must be non-null here, since contains is called on it before loading.
     */
    public static void loadRemoteImage(Activity context, String url, ImageView img) {
        // Same prefixing as the Context overload, with the request tied to the Activity.
        if (!url.contains("http")) {
            url = RetrofitClient.baseUrl + url;
        }
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_about_me_logo)
                .placeholder(R.drawable.ic_about_me_logo)
                .fallback(R.drawable.ic_about_me_logo);
        RequestBuilder<Bitmap> build = Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options);
        build.into(img);


    }


    /**
     * These variants take placeholder, error and fallback from res and pass url unchanged.
     */
    public static void loadRemoteImage(Activity context, String url, ImageView img, int res) {
        RequestOptions options = new RequestOptions()
                .error(res)
                .placeholder(res)
                .fallback(res);
        RequestBuilder<Bitmap> build = Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options);
        build.into(img);


    }

    public static void loadRemoteImage(Context context, String url, ImageView img, int res) {
        RequestOptions options = new RequestOptions()
                .error(res)
                .placeholder(res)
                .fallback(res);
        RequestBuilder<Bitmap> build = Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options);
        build.into(img);


    }

    public static void loadRemoteImage(Fragment context, String url, ImageView img, int res) {
        RequestOptions options = new RequestOptions()
                .error(res)
                .placeholder(res)
                .fallback(res);
        RequestBuilder<Bitmap> build = Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options);
        build.into(img);


    }


    /**
     * Loads a local file, with the logo as placeholder, error and fallback.
     */
    public static void loadFileImage(Context context, File file, ImageView img) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_about_me_logo)
                .placeholder(R.drawable.ic_about_me_logo)
                .fallback(R.drawable.ic_about_me_logo);
        RequestBuilder<Bitmap> build = Glide.with(context)
                .asBitmap()
                .load(file)
                .apply(options);
        build.into(img);
    }

    /**
     * Always plays R.drawable.loading as an animated gif; the caller supplies no model.
     */
    public static void loadLocalGif(Context context, ImageView img) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_about_me_logo)
                .placeholder(R.drawable.ic_about_me_logo)
                .fallback(R.drawable.ic_about_me_logo);
        RequestBuilder<GifDrawable> build = Glide.with(context)
                .asGif()
                .load(R.drawable.loading)
                .apply(options);
        build.into(img);
    }

    /*
     * Compress picture
     */
    public static Bitmap getSmallBitmap(String filePath, int newWidth, int newHeight) {
        // 解析图片的尺寸信息
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and allocates
        // no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate BitmapFactory.Options  inSampleSize
        options.inSampleSize = calculateInSampleSize(options, newWidth, newHeight);

        // Decode BitmapFactory.Options  inJustDecodeBounds = false
        options.inJustDecodeBounds = false;
        // Decodes the pixels at 1/inSampleSize of the size in each dimension.
        Bitmap sourceBitMap = BitmapFactory.decodeFile(filePath, options);
        // Compress low quality; a file that does not decode gives null
        Bitmap newBitMap = sourceBitMap == null ? null : compressImage(sourceBitMap, 500);
        if (sourceBitMap != null) {
            // compressImage returns a new bitmap decoded from JPEG bytes, so the source can be
            // recycled.
            sourceBitMap.recycle(); // 释放
        }
        return newBitMap;
    }

    /**
     * 计算图片的缩放值
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int newWidth, int newHeight) {
        int sourceWidth = options.outWidth;
        int sourceHeight = options.outHeight;
        int inSampleSize = 1;
        // A source within both bounds keeps a factor of 1; if either side is larger, each ratio is
        // rounded to the nearest integer.
        if (sourceHeight > newHeight || sourceWidth > newWidth) {
            int newHeightRadio = Math.round((float) sourceHeight / newHeight);
            int newWidthRadio = Math.round((float) sourceWidth / newWidth);

            // You can choose the relative coefficient here depends on your application
            inSampleSize = newHeightRadio < newWidthRadio ? newHeightRadio : newWidthRadio;
        }
        return inSampleSize;
    }


    /**
     * Re-encodes as JPEG starting at quality 80 and lowers quality by 10 until the size is within
     * maxSize KB, then decodes those bytes into a new bitmap and leaves image unchanged.
     */
    public static Bitmap compressImage(Bitmap image, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //质量压缩方法，这里80表示压缩质量，把压缩后的数据存放到baos中
        int options = 80;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Sizes are compared in whole KB by integer division, so up to 1023 bytes over maxSize KB
        // still passes. Example with maxSize 500: 700 KB at 80, 550 KB at 70, and 480 KB at 60
        // ends the loop.
        while (baos.toByteArray().length / 1024 > maxSize) {

            //循环判断如果压缩后图片是否大于maxSize kb，是否继续压缩
            baos.reset();//重置baos即让下一次写入的数据覆盖之前的,类似清空之前字节数组输出流中的内容
            //这里压缩options%，把压缩后的数据存放到baos中
            options = options - 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        byte[] bytes = baos.toByteArray();
        Bitmap bitmap = null;
        // An empty encoding gives null instead of being decoded.
        if (bytes.length != 0) {
            //用压缩后的数据重新解码出一张新的位图
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return bitmap;
    }

}
