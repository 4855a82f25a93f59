/*
 * Exposes a login interface and a barcode reader through the settings screen's dependency
 * contract. Every account interface listed is delegated with Kotlin's by to loginInterface, and
 * the barcode reader feature to barcodeReaderFeature, so their members are forwarded unchanged.
 * Only the QR session hook and logout are written out here.
 */
package ru.obnera.application.application

import android.content.Context

import io.reactivex.Completable

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenDependency
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.login.CurrentPersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoadCurrentPersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.PersonalAccounts
import ru.gardetra.sbis.verification_decl.login.PersonalAccountsExcludePrivate

class SabyClientsSettingsScreenDependencyImpl(
    private val loginInterface: LoginInterface,
    private val barcodeReaderFeature: BarcodeReaderFeature
) : SettingsScreenDependency, CurrentAccount by loginInterface,
    CurrentPersonalAccount by loginInterface,
    LoadCurrentPersonalAccount by loginInterface,
    PersonalAccountsExcludePrivate by loginInterface,
    PersonalAccounts by loginInterface,
    BarcodeReaderFeature by barcodeReaderFeature {

    override fun connectQrToSession(qrContent: String): Completable {
        TODO()
    }

    /**
     * The Context argument is not used; logout is forwarded straight to loginInterface with no
     * arguments.
     */
    override fun logout(context: Context) {
        loginInterface.logout()
    }

}
