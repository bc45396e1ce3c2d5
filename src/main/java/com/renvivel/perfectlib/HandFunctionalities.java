/*
 * Records eight final flags, one each for live mode and photo mode of nails, rings, watches and
 * bracelets. The no-argument constructor sets every flag to false. The other constructor reads
 * each flag from SdkPreferences under its own fixed key and passes true as the default value. The
 * flags never change after construction, and toString lists all eight by name.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ymk.kernelctrl.preference.SdkPreferences;
import com.google.common.base.MoreObjects;

/**
 * A container class for hand related functionalities.
 */
@SuppressWarnings("unused")
/* package */final class HandFunctionalities
{
	public final boolean isNailLiveEnabled;
	public final boolean isNailPhotoEnabled;
	public final boolean isRingLiveEnabled;
	public final boolean isRingPhotoEnabled;
	public final boolean isWatchLiveEnabled;
	public final boolean isWatchPhotoEnabled;
	public final boolean isBraceletLiveEnabled;
	public final boolean isBraceletPhotoEnabled;
	/**
	 * Sets every hand feature off without reading any preferences.
	 */
	HandFunctionalities()
	{
		isNailLiveEnabled = false;
		isNailPhotoEnabled = false;
		isRingLiveEnabled = false;
		isRingPhotoEnabled = false;
		isWatchLiveEnabled = false;
		isWatchPhotoEnabled = false;
		isBraceletLiveEnabled = false;
		isBraceletPhotoEnabled = false;
	}
	HandFunctionalities(SdkPreferences sdkPreferences)
	{
		// Each read passes true as the default, so only a stored false turns a feature off; the
		// keys are opaque strings and must match whatever code writes them.
		isNailLiveEnabled = sdkPreferences.getBoolean("4dc308f1-eada-4e49-aa1e-0b3bfd3d509e", true);
		isNailPhotoEnabled = sdkPreferences.getBoolean("25f91c6e-7522-4294-8a86-c2349ecfa982", true);
		isRingLiveEnabled = sdkPreferences.getBoolean("adbd8b48-5bcb-465b-9079-c0ad816007b5", true);
		isRingPhotoEnabled = sdkPreferences.getBoolean("ca796e8e-5512-43a9-baa7-8cfafb16051c", true);
		isWatchLiveEnabled = sdkPreferences.getBoolean("9fb8b2f9-c36b-4bdf-ae05-ba0ac6a4eeea", true);
		isWatchPhotoEnabled = sdkPreferences.getBoolean("05b09271-4b74-40f1-8281-752cee3036c2", true);
		isBraceletLiveEnabled = sdkPreferences.getBoolean("6e526351-5032-48d2-8f3e-961c82d8af39", true);
		isBraceletPhotoEnabled = sdkPreferences.getBoolean("8a4482f9-6238-4c9d-a238-14fca3e7abab", true);
	}
	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper("HandFunctionalities")
				.add("isNailLiveEnabled", isNailLiveEnabled)
				.add("isNailPhotoEnabled", isNailPhotoEnabled)
				.add("isRingLiveEnabled", isRingLiveEnabled)
				.add("isRingPhotoEnabled", isRingPhotoEnabled)
				.add("isWatchLiveEnabled", isWatchLiveEnabled)
				.add("isWatchPhotoEnabled", isWatchPhotoEnabled)
				.add("isBraceletLiveEnabled", isBraceletLiveEnabled)
				.add("isBraceletPhotoEnabled", isBraceletPhotoEnabled)
				.toString();
	}
}
