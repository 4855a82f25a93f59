/*
 * Exposes the gallery screen to other features through GalleryFragmentProvider.
 */
package ru.gardetra.showcase.gallery.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.gallery.ui.GalleryFragmentProvider
import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.gardetra.showcase.gallery.presentation.view.GalleryFragment

/**
 * Реализация фичи галереи компании.
 */
internal class GalleryFeature : GalleryFragmentProvider {

    /**
     * Each call returns a new fragment built from params.
     */
    override fun getGalleryFragment(params: GalleryParams): Fragment = GalleryFragment.newInstance(params)
}
