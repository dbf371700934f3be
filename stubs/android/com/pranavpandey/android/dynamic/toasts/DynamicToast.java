// Replacement for the DynamicToast library: plain android.widget.Toast with the text (icon and colours are not drawn).
package com.pranavpandey.android.dynamic.toasts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public final class DynamicToast {
    private DynamicToast() {}

    public static Toast make(Context context, String text, Drawable icon, int tintColor, int backgroundColor, int duration) {
        return Toast.makeText(context, text == null ? "" : text, length(duration));
    }

    public static Toast makeSuccess(Context context, String text, int duration) {
        return make(context, text, null, 0, 0, duration);
    }

    public static Toast makeError(Context context, String text, int duration) {
        return make(context, text, null, 0, 0, duration);
    }

    /** Toast.LENGTH_LONG, or a duration in seconds above 3, gives a long toast; anything else a short one. */
    private static int length(int duration) {
        return duration == Toast.LENGTH_LONG || duration > 3 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }
}
