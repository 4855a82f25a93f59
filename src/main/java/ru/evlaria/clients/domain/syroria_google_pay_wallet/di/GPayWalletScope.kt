/*
 * Runtime-retained Dagger scope used by GPayWalletComponent and its module's providers.
 */
package ru.evlaria.clients.domain.syroria_google_pay_wallet.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class GPayWalletScope
