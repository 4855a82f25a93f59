/*
 * Declares a plugin that exposes no features and has one optional dependency, the attachments
 * loading manager. Its provider stays in a nullable internal field that other code in this package
 * reads.
 */
package ru.gardetra.sbis.attachments.ui

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Plugin for generic attachments UI and helpers
 */
object AttachmentsUiPlugin : BasePlugin<Unit>() {

    // Dependencies
    internal var attachmentsLoadingManagerProvider: FeatureProvider<AttachmentsLoadingManager>? = null

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * Built lazily, so the builder runs on first access to `dependency` rather than when the
     * object is created.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .optional(AttachmentsLoadingManager::class.java, ::attachmentsLoadingManagerProvider)
            .build()
    }

    override val customizationOptions: Unit = Unit
}
