/*
 * Feature contract whose create builds a Fragment from SabyDocViewerArgs.
 */
package ru.gardetra.sbis.sabydoc_viewer.decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика фрагмента просмотра документа SabyDoc.
 */
interface SabyDocViewerFragmentFactory : Feature {

    fun create(args: SabyDocViewerArgs): Fragment
}
