/*
 * Factory for the init request task, pairing the init request provider with the init response
 * converter.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.requests;

import com.renvivel.common.network.RequestTask;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.HttpRequestProviderAppender;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse;

import java.util.Objects;

public final class InitRequests {
    public static RequestTask.Builder<InitResponse> createInitTask(String domain, boolean developMode) {
        // Fails fast with a NullPointerException carrying this message, before any provider is
        // built; developMode needs no check because it is a primitive.
        Objects.requireNonNull(domain, "domain must not be null");
        return new RequestTask.Builder<>(new HttpRequestProviderAppender(InitRequestProvider.create(domain, developMode)), InitResponseConverter.getInstance());
    }
}
