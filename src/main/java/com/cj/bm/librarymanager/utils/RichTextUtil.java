/*
 * Shows an HTML fragment in a WebView, prefixing a style rule that caps every image at the view's
 * width.
 */
package com.cj.bm.librarymanager.utils;

import android.webkit.WebView;

/**
 * 将富文本展示
 */
public class RichTextUtil {

    public static void showRichText(WebView webView, String data) {
        String s = "<style>img{max-width:100%;}</style>";
        webView.loadDataWithBaseURL(null, s + data, "text/html", "UTF-8", null);
    }
}
