/*
 * Saves a received push token to preferences and registers it with the device id through the view
 * model's accounts call or its public call, chosen by the current login state.
 */
package com.teltavan.main

import com.teltavan.data.user_device.Device

internal class MainActivityAsyncDeviceRegisterClosure1x1(
    private val deviceId: String,
    private val activity: MainActivity
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // A missing token is neither stored nor posted.
        if (it == null) return
        MainActivity.prefs.setString("deviceToken", it)
        val device = Device(deviceId = deviceId, pushToken = it)
        // If the login state is neither true nor false, nothing is posted, though the token is
        // already saved.
        val bool =
            activity.applicationPreferencesViewModel.isLoggedInStateFlow.value
        if (bool == true) {
            activity.viewModel.postAccountsRegisterDevice(
                device
            )
        } else if (bool == false) {
            activity.viewModel.postPublicRegisterDevice(device)
        }
    }
}
