/*
 * Declares what the common login code needs from its host: main activity and verification fragment
 * access come through the inherited interfaces, plus optional features that each return null
 * unless an implementation overrides them.
 */
package ru.gardetra.sbis.login.common.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.verification_decl.auth.auth_code.AuthCodeLoginActivityProvider
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider

interface AuthCommonDependency : MainActivityProvider, VerificationFragmentProvider {

    /**
     * The default returns null whatever flags are passed, so callers must handle a missing devices
     * screen.
     */
    fun getAuthDevicesFragment(
        withNavigation: Boolean = true,
        withChangePassword: Boolean = true,
    ): Fragment? = null

    fun getAuthCodeActivityProvider(): AuthCodeLoginActivityProvider? = null

    fun getBarcodeReaderFeature(): BarcodeReaderFeature? = null

    fun getLockFeature(): LockScreenFeature? = null

    fun getVerificationEventProvider(): VerificationEventProvider? = null

}
