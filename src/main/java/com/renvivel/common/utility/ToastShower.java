/*
 * Runnable that shows text as a long, centred toast. It first cancels any toast held in
 * ToastUtils.toast, so only the newest stays on screen, then stores the new toast there so the
 * next run can cancel it.
 */
package com.renvivel.common.utility;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.view.Gravity;
import android.widget.Toast;

import com.renvivel.common.PfCommons;

final class ToastShower implements Runnable {
    private String text;

    ToastShower(String text) {
        this.text = text;
    }

    @Override
    public final void run() {
        if (ToastUtils.toast != null)
            ToastUtils.toast.cancel();

        final Spannable spannableText = new SpannableString(text);

        // The span covers the whole string and centres every line of the text inside the toast.
        spannableText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ToastUtils.toast = Toast.makeText(PfCommons.getApplicationContext(), spannableText, Toast.LENGTH_LONG);
        // Gravity.CENTER with zero offsets places the toast in the middle of the screen.
        ToastUtils.toast.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.toast.show();
    }
}
