package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.requests;

import android.text.TextUtils;

import com.renvivel.common.network.ResponseConverter;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse;

/**
 * Stateless singleton that converts the raw init response text into an InitResponse.
 */
final class InitResponseConverter implements ResponseConverter {
    private static final InitResponseConverter instance = new InitResponseConverter();

    private InitResponseConverter() {}

    public static ResponseConverter getInstance() {
        return instance;
    }

    @Override
    public final Object convert(String responseText) {
        // Null or empty text gives a null result without attempting to parse.
        if (TextUtils.isEmpty(responseText)) {
            return null;
        }
        try {
            // Any Throwable raised while constructing the InitResponse, checked or not, is wrapped
            // by Unchecked.of and thrown, so convert declares no checked exceptions.
            return new InitResponse(responseText);
        } catch (Throwable e) {
            throw Unchecked.of(e);
        }
    }
}
