/*
 * Download monitor whose callbacks all do nothing. It fits wherever a monitor is required but no
 * reaction is wanted.
 */
package com.renvivel.common.network;

final class NoOpDownloadStateMonitor implements DownloadStateMonitor
{
    @Override
    public void onAvailable()
    {

    }

    @Override
    public void onDownloadStart()
    {

    }

    @Override
    public void onFailed(Throwable e)
    {

    }

    @Override
    public void onAbort()
    {

    }

    @Override
    public void onDownloadComplete()
    {

    }

    @Override
    public void onUIClick()
    {

    }
}
