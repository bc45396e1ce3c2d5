/*
 * Listens for connectivity-change broadcasts and initializes the network task manager whenever a
 * broadcast does not report lost connectivity; the broadcast-based network trigger registers and
 * unregisters it.
 */
package com.renvivel.perfectlib.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder;

final class ConnectivityReceiver extends BroadcastReceiver
{
    private NetworkTrigger.BroadcastReceiverTrigger trigger;

    ConnectivityReceiver(NetworkTrigger.BroadcastReceiverTrigger trigger)
    {
        this.trigger = trigger;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // The extra is true only when connectivity is gone. A missing extra defaults to false, so
        // such broadcasts count as connected.
        boolean isConnected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        Log.d("BroadcastReceiverTrigger", "isConnected=" + isConnected);

        if (isConnected)
        {
            NetworkTaskManagerHolder.get().init();
        }
    }
}
