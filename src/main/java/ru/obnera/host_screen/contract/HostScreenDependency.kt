/*
 * Combines four provider and dependency contracts into one interface, so that a single
 * implementation can hand the host screen its fragment providers and the settings screen
 * dependency.
 */
package ru.obnera.host_screen.contract

import ru.obnera.declaration.feature.payment_card_list.ui.PaymentCardListFragmentProvider
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenDependency
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider

interface HostScreenDependency :
    PaymentCardListFragmentProvider,
    SettingsScreenDependency,
    VerificationFragmentProvider,
    WebViewFragmentProvider
