/*
 * Static helpers used across the app: reading the code and message of a JSON reply into a
 * ResponseResult, dp-to-pixel and screen-width lookups, and reading a URL query parameter. Others
 * toggle an EditText between masked and plain text, round to two decimals and PNG-encode a bitmap.
 */
package com.cj.bm.librarymanager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helpers: reply-envelope parsing, unit conversion, password toggling and small conversions.
 */
public class Utils {

    /**
     * Fills code and message from the reply; the caller sets the result.
     */
    public static <T> ResponseResult<T> paseResponse(JSONObject jsonObject) {
        // optInt yields 0 for a missing or non-numeric code, so such a reply is not rejected here.
        return new ResponseResult<>(jsonObject.optInt("code"), jsonObject.optString("message"));
    }

    public static <T> ResponseResult<T> paseResponse(ResponseBody responseBody) throws IOException, JSONException {
        // string() reads the whole body and closes it, so the body cannot be read again
        // afterwards; malformed JSON throws JSONException.
        return paseResponse(new JSONObject(responseBody.string()));
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 is
        // 26.25 px, plus 0.5 is 26.75, which gives 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getQueryParameter(String url, String key) {
        return Uri.parse(url).getQueryParameter(key);
    }

    /**
     * Switches the field between hidden and shown password; returns true when it is now shown.
     */
    public static boolean passwordAutoShow(EditText editText) {
        // If the field is masked now, the next state is shown. For example, a field using
        // PasswordTransformationMethod switches to plain text and returns true.
        boolean show = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        editText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
        return show;
    }

    /**
     * Rounds to two decimals.
     */
    public static double saveDouble(double value) {
        // BigDecimal.valueOf uses the double's shortest decimal string, so 2.675 rounds half up to
        // 2.68 instead of the 2.67 that binary arithmetic would give.
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        return outputStream.toByteArray();
    }
}
