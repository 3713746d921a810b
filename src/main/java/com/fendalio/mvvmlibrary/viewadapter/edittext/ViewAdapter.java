/*
 * Data-binding helper that shows a string as HTML in a TextView and clears the view for null or
 * empty content.
 */
package com.fendalio.mvvmlibrary.viewadapter.edittext;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

public class ViewAdapter {

    //按HTML格式显示内容
    public static void formatHtmlContent(TextView textView, String content) {
        textView.setText(TextUtils.isEmpty(content) ? "" : Html.fromHtml(content));
    }
}
