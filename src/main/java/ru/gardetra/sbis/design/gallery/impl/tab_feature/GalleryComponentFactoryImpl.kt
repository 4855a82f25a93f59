/*
 * Connects the gallery screen to its hosts. galleryTabFeature finds or creates a GalleryTabFeature
 * ViewModel in a store owner. The tab provider passes it to the files picker. The component
 * factory uses the same lookup on a host fragment to expose the feature's events, and it adds or
 * removes GalleryFragment in that host's child fragment manager. Because the feature lives in the
 * owner's ViewModelStore, repeated calls for one owner share a single feature and its event
 * stream.
 */
package ru.gardetra.sbis.design.gallery.impl.tab_feature

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryComponent
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryComponentFactory
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryConfig
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryEvent
import ru.gardetra.sbis.design.gallery.impl.ui.GalleryFragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Фича вкладки галереи в хранилище [owner]: созданная ранее или новая для [tab].
 */
internal fun galleryTabFeature(owner: ViewModelStoreOwner, tab: SbisFilesPickerTab.Gallery): GalleryTabFeature {
    // ViewModelProvider calls this factory only when the owner has no GalleryTabFeature yet, so
    // once one exists, the tab passed to a later call is ignored.
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = GalleryTabFeature(tab) as T
    }
    return ViewModelProvider(owner, factory)[GalleryTabFeature::class.java]
}

/**
 * Поставщик вкладки галереи файлового пикера.
 */
internal class GalleryTabFeatureProvider : SbisFilesPickerTabFeatureProvider {

    /**
     * Returns null for any tab other than SbisFilesPickerTab.Gallery.
     */
    override fun createTabFeature(storeOwner: ViewModelStoreOwner, tab: SbisFilesPickerTab): SbisFilesPickerTabFeature<*>? =
        (tab as? SbisFilesPickerTab.Gallery)?.let { galleryTabFeature(storeOwner, it) }
}

/**
 * Фабрика встраиваемой галереи: экран галереи показывается во фрагменте-владельце [host],
 * его события приходят через фичу вкладки в хранилище владельца.
 */
internal class GalleryComponentFactoryImpl : GalleryComponentFactory {

    override fun createGalleryComponent(gallery: SbisFilesPickerTab.Gallery, host: Fragment): GalleryComponent =
        object : GalleryComponent {

            // Read once when the component is built, which also creates the feature in host's
            // store if it is absent.
            override val events: Flow<GalleryEvent> = galleryTabFeature(host, gallery).events

            override fun show(config: GalleryConfig, containerId: Int) {
                // replace removes whatever fragments the container already holds, so calling show
                // twice with the same containerId leaves one gallery tagged GALLERY_TAG.
                host.childFragmentManager.beginTransaction()
                    .replace(containerId, GalleryFragment.newInstance(config), GALLERY_TAG)
                    .commit()
            }

            override fun close(): Boolean {
                // Returns false when no fragment with the tag is found. Because commit is
                // asynchronous, true comes back before the removal actually happens.
                val fragment = host.childFragmentManager.findFragmentByTag(GALLERY_TAG) ?: return false
                host.childFragmentManager.beginTransaction().remove(fragment).commit()
                return true
            }
        }

    private companion object {
        const val GALLERY_TAG = "GalleryComponentFragment"
    }
}
