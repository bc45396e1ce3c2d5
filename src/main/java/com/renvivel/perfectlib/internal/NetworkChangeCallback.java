/*
 * Receives default-network callbacks registered by the callback-based network trigger. It
 * initializes the network task manager each time a network becomes available and only logs when
 * one is lost.
 */
package com.renvivel.perfectlib.internal;

import android.net.ConnectivityManager;
import android.net.Network;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder;

final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback
{
    private NetworkTrigger.NetworkCallbackTrigger trigger;

    NetworkChangeCallback(NetworkTrigger.NetworkCallbackTrigger trigger)
    {
        this.trigger = trigger;
    }

    @Override
    public final void onAvailable(Network network)
    {
        Log.d("NetworkCallbackTrigger", "onAvailable");
        NetworkTaskManagerHolder.get().init();
    }

    @Override
    public final void onLost(Network network)
    {
        Log.d("NetworkCallbackTrigger", "onLost");
    }
}
