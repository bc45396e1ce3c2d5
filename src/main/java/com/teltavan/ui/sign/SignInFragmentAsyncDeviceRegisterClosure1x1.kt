package com.teltavan.ui.sign

import com.teltavan.data.user_device.Device
import com.teltavan.main.MainActivity

class SignInFragmentAsyncDeviceRegisterClosure1x1(
    private val deviceId: String,
    private val fragment: SignInFragment
) : (String?) -> Unit {
    override fun invoke(token: String?) {
        MainActivity.prefs.setString("deviceToken", token)
        // The token is stored before the non-null assertion, so a null token is saved and then
        // throws here, and no device is posted.
        val device = Device(deviceId, pushToken = token!!)
        fragment.mainViewModel.postAccountsRegisterDevice(device)
    }
}
