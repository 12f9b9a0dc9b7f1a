package com.zenvolio.diandianfawu.utils;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String checks and the HTML splitting the rich-text screens use.
 */
public final class StringUtils {

    private static final Pattern IMG_TAG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern IMG_SRC = Pattern.compile("\\bsrc\\s*=\\s*[\"']?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    private StringUtils() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * True when the view is missing or its text, trimmed, is empty.
     */
    public static boolean isEmpty(TextView view) {
        return view == null || view.getText().toString().trim().length() == 0;
    }

    /**
     * True for null, "" or the text "null".
     */
    public static boolean isEmptyOrNull(String str) {
        return isEmpty(str) || "null".equals(str);
    }

    public static boolean isTrueEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * Splits html into its text and &lt;img&gt; parts in source order; each img tag is one entry
     * and empty text between tags is left out.
     */
    public static List<String> cutStringByImgTag(String html) {
        List<String> list = new ArrayList<>();
        if (html == null) {
            return list;
        }
        Matcher m = IMG_TAG.matcher(html);
        int last = 0;
        while (m.find()) {
            if (m.start() > last) {
                list.add(html.substring(last, m.start()));
            }
            list.add(m.group());
            last = m.end();
        }
        if (last < html.length()) {
            list.add(html.substring(last));
        }
        return list;
    }

    /**
     * The src value of an img tag, or "" when it has none.
     */
    public static String getImgSrc(String imgTag) {
        if (imgTag == null) {
            return "";
        }
        Matcher m = IMG_SRC.matcher(imgTag);
        return m.find() ? m.group(1) : "";
    }

    /**
     * For each img tag of html, in source order, the tag followed by its src: [tag1, src1, tag2,
     * src2, ...]. Empty when html has no image.
     */
    public static List<String> getFromHtml(String html) {
        List<String> list = new ArrayList<>();
        if (html == null) {
            return list;
        }
        Matcher m = IMG_TAG.matcher(html);
        while (m.find()) {
            list.add(m.group());
            list.add(getImgSrc(m.group()));
        }
        return list;
    }
}
