package ru.obnera.declaration.feature.gallery.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи галереи компании.
 */
interface GalleryFragmentProvider : Feature {

    /**
     * Фрагмент галереи по [params].
     */
    fun getGalleryFragment(params: GalleryParams): Fragment
}
