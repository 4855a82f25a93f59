/*
 * Singleton plugin that exposes one ReviewFeature through its api set and declares no
 * dependencies. The feature is built lazily from the application and customizationOptions.
 */
package ru.gardetra.sbis.review

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.review.triggers.Trigger

/**
 * Плагин запроса оценки приложения.
 */
object ReviewPlugin : BasePlugin<ReviewPlugin.CustomizationOptions>() {

    /**
     * Lazy, so application from BasePlugin is read only when the feature is first requested.
     */
    private val reviewFeature: ReviewFeature by lazy { ReviewFeatureImpl(application, customizationOptions) }

    /**
     * The lambda refers to the lazy field, so the feature is built only when the lambda first
     * runs.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReviewFeature::class.java) { reviewFeature }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    /**
     * The trigger is read again on every show call, so setting it later still takes effect.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина.
     */
    class CustomizationOptions internal constructor() {
        /** Условие показа запроса оценки; без него запрос не показывается. */
        var trigger: Trigger? = null
    }
}
