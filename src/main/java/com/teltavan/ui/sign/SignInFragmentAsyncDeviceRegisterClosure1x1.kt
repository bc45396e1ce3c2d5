/*
 * Callback that receives a push token for the given device id, saves it in preferences under
 * deviceToken, and posts a Device carrying that token through the fragment's main view model.
 */
package com.teltavan.ui.sign

import com.teltavan.data.user_device.Device
import com.teltavan.main.MainActivity

class SignInFragmentAsyncDeviceRegisterClosure1x1(
    private val deviceId: String,
    private val fragment: SignInFragment
) : (String?) -> Unit {
    override fun invoke(token: String?) {
        // A missing token is neither stored nor posted.
        if (token == null) return
        MainActivity.prefs.setString("deviceToken", token)
        val device = Device(deviceId, pushToken = token)
        fragment.mainViewModel.postAccountsRegisterDevice(device)
    }
}
