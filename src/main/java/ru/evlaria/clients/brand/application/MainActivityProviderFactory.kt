/*
 * Builds a MainActivityProvider whose getMainActivityIntent targets MainActivity, using the
 * plugin's application as the intent's context.
 */
package ru.evlaria.clients.brand.application

import android.content.Intent
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider

/**
 * Поставщик интента главной активити приложения [MainActivity].
 */
internal fun AppPlugin.createMainActivityProvider(): MainActivityProvider = object : MainActivityProvider {
    // Each call creates a new Intent.
    override fun getMainActivityIntent(): Intent = Intent(application, MainActivity::class.java)
}
