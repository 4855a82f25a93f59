/*
 * Initialization step that installs a DefaultStringResourceProvider as the global
 * StringResourceProvider.current. The provider is configured with two placeholder substitutions,
 * which take the ecosystem title and the application title from ApplicationInfoProvider.
 */
package ru.gardetra.sbis.multiprocess.impl.internal.steps

import android.app.Application

import ru.gardetra.sbis.android_ext_decl.DefaultStringResourceProvider
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider

/**
 * Шаг конфигурации стандартного способа получения текстовых ресурсов из фреймворка [StringResourceProvider]
 */
class DefaultStringResourcesInitStep(
    private val applicationInfoProvider: ApplicationInfoProvider
) : ComplexAppDelegate.InitStep<Application> {

    override fun onCreate(app: Application) {
        // Each pair maps a placeholder token to a title, and both titles are fetched here once per
        // onCreate call.
        val substitutionStringTransformations = listOf(
            DefaultStringResourceProvider.SubstitutionStringTransformation(
                "%notranslates_ecos_name%",
                applicationInfoProvider.getEcoSystemTitle()
            ),
            DefaultStringResourceProvider.SubstitutionStringTransformation(
                "%notranslates_app_name%",
                applicationInfoProvider.getApplicationTitle()
            )
        )
        // Assigning current replaces any provider set earlier, and detekt issue checking is passed
        // as Disabled.
        StringResourceProvider.current = DefaultStringResourceProvider(
            DefaultStringResourceProvider.DetektIssuesMode.Disabled,
            substitutionStringTransformations
        )
    }
}
