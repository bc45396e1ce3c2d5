package com.renvivel.perfectlib;

/**
 * Holds the body of OnDirtyListener.NOP; the method does nothing and returns nothing.
 */
public class OnDirtyListenerHelper
{
	// body of the no-op dirty listener
	static void doNothing()
	{
	}
}
