/*
 * A feature that turns any attachment viewer arguments into the Fragment that shows that
 * attachment.
 */
package ru.gardetra.sbis.attachments.decl.viewer

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика фрагмента просмотрщика вложения.
 */
interface AttachmentViewerFragmentFactory : Feature {

    fun create(viewerArgs: AttachmentViewerArgs<*>): Fragment
}
