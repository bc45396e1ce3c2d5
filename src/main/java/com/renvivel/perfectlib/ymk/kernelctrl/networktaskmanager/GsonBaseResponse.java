/*
 * Base for Gson-parsed responses: holds the shared Gson instance and maps a status string to a
 * ResponseStatus.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import android.text.TextUtils;

import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Locale;

public class GsonBaseResponse
    {
    public static final Gson GSON = new GsonBuilder().create();
    private final String status = NetworkManager.ResponseStatus.OK.name();

    /**
     * An empty or null status gives ERROR. Otherwise the name is upper-cased, so "ok" becomes OK,
     * and an unknown name throws IllegalArgumentException.
     */
    public final NetworkManager.ResponseStatus getStatus()
        {
        if (TextUtils.isEmpty(status))
            {
            return NetworkManager.ResponseStatus.ERROR;
            }

        return NetworkManager.ResponseStatus.valueOf(status.toUpperCase(Locale.US));
        }
    }
