package com.renvivel.common.utility;

import android.widget.Toast;

/**
 * The toast ToastShower showed last, so the next one can cancel it.
 */
final class ToastUtils
{
    static Toast toast;

    private ToastUtils()
    {
    }
}
