/*
 * Carries out navigation for the gallery screen. Back pops the back stack. Album details pushes
 * another GalleryFragment into the overlay container through the parent's fragment manager. The
 * photo viewer opens as a separate activity whose intent is built by GalleryDependency.
 */
package ru.gardetra.showcase.gallery.presentation.router

import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.showcase.appcommon.helper.requireFragmentManagerFromParent
import ru.gardetra.showcase.gallery.contract.GalleryDependency
import ru.gardetra.showcase.gallery.contract.internal.GalleryRouter
import ru.gardetra.showcase.gallery.presentation.view.GalleryFragment
import timber.log.Timber

class GalleryPhoneRouter(
    private val dependency: GalleryDependency,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent), GalleryRouter {

    override fun back() {
        popBackPressed()
    }

    override fun toAlbumDetails(params: GalleryParams) {
        // A nested album reuses the same fragment class with new params and is added to the back
        // stack, so back returns to the previous album.
        addFragmentWithBackStack(
            androidComponent.requireFragmentManagerFromParent(),
            GalleryFragment.newInstance(params),
            ru.gardetra.sbis.common.R.id.overlay_container
        )
    }

    override fun toViewerSlider(args: ViewerSliderArgs) {
        // With no attached activity the intent cannot be started, so the request is only logged
        // and dropped.
        androidComponent.activity?.let { activity ->
            dependency.createViewerSliderIntent(activity, args).run { activity.startActivity(this) }
        } ?: run {
            Timber.e("androidComponent.getActivity() = null")
        }
    }
}
