/*
 * Abstracts how the library learns that the network is back, using one of two strategies: a
 * connectivity broadcast receiver or a default-network callback on ConnectivityManager. create
 * builds the callback strategy wrapped in SafeTrigger, which catches and logs any failure from
 * register or unregister so callers never see it. The private constructor limits subclasses to the
 * nested classes. Each strategy reuses a single receiver or callback object, so callers should
 * pair each register with one unregister on the same instance.
 */
package com.renvivel.perfectlib.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.renvivel.common.PfCommons;
import com.renvivel.common.utility.Log;

import java.util.Objects;

public abstract class NetworkTrigger
{
    private NetworkTrigger() {}

    public abstract void register();

    public abstract void unregister();

    public static NetworkTrigger create()
    {
        return new SafeTrigger(new NetworkCallbackTrigger());
    }

    static final class SafeTrigger extends NetworkTrigger
    {
        private final NetworkTrigger delegate;

        /**
         * Private, so within this code a SafeTrigger is made only by create.
         */
        private SafeTrigger(NetworkTrigger delegate)
        {
            this.delegate = delegate;
        }

        @Override
        public final void register()
        {
            try
            {
                delegate.register();
                Log.d("SafeTrigger", "register success");
            }
            catch (Throwable e)
            {
                Log.e("SafeTrigger", "register failed", e);
            }
        }

        @Override
        public final void unregister()
        {
            try
            {
                delegate.unregister();
                Log.d("SafeTrigger", "unregister success");
            }
            catch (Throwable e)
            {
                Log.e("SafeTrigger", "unregister failed", e);
            }
        }
    }

    /**
     * Not used by create. It listens for the CONNECTIVITY_ACTION broadcast and registers on the
     * application context, so the registration is not tied to an activity.
     */
    static final class BroadcastReceiverTrigger extends NetworkTrigger
    {
        private final IntentFilter filter;
        private final BroadcastReceiver receiver;

        BroadcastReceiverTrigger()
        {
            Log.d("BroadcastReceiverTrigger", "BroadcastReceiverTrigger");
            this.filter = new IntentFilter();
            this.filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            this.receiver = new ConnectivityReceiver(this);
        }

        @Override
        public final void register()
        {
            PfCommons.getApplicationContext().registerReceiver(receiver, filter);
        }

        @Override
        public final void unregister()
        {
            PfCommons.getApplicationContext().unregisterReceiver(receiver);
        }
    }

    static final class NetworkCallbackTrigger extends NetworkTrigger
    {
        private final ConnectivityManager.NetworkCallback callback;

        private NetworkCallbackTrigger()
        {
            Log.d("NetworkCallbackTrigger", "NetworkCallbackTrigger");
            this.callback = new NetworkChangeCallback(this);
        }

        @Override
        public final void register()
        {
            // requireNonNull turns a missing connectivity service into a NullPointerException,
            // which SafeTrigger catches and logs.
            ConnectivityManager manager = Objects.requireNonNull(
                    (ConnectivityManager) PfCommons.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE));

            // Tracks only the system default network, so onAvailable fires when a default network
            // appears or the default changes.
            manager.registerDefaultNetworkCallback(callback);
        }

        @Override
        public final void unregister()
        {
            ConnectivityManager manager = Objects.requireNonNull(
                    (ConnectivityManager) PfCommons.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE));

            manager.unregisterNetworkCallback(callback);
        }
    }
}
