/*
 * Shows the about tab of the master card: working hours and a description from its Parcelable
 * arguments, plus a horizontal photo gallery. The fragment builds its own component from the
 * parent host fragment's dependency and loads images through the host's interactor, so it must sit
 * inside BeautyMasterDetailsHostFragment. Gallery clicks arrive on the component's image subject,
 * which is subscribed once in onCreate. They open the viewer slider through the router proxy,
 * which has a router set only between onStart and onStop. The image subscription lives with the
 * view and is cleared in onDestroyView, while the click subscription lasts until onDestroy.
 */
package ru.gardetra.showcase.beautymasterdetails.presentation.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.Image
import ru.obnera.models.model.ImageUrlModel
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.showcase.beautymasterdetails.R
import ru.gardetra.showcase.beautymasterdetails.di.view.about.BeautyMasterDetailsAboutViewComponent
import ru.gardetra.showcase.beautymasterdetails.di.view.about.DaggerBeautyMasterDetailsAboutViewComponent
import timber.log.Timber

/**
 * Вкладка "О мастере": время работы, описание и фото мастера.
 */
internal class BeautyMasterDetailsAboutFragment : BaseFragment() {

    /**
     * Lazy, so the parent is looked up on first use, in onCreate. The cast throws
     * ClassCastException if the parent is any other fragment type.
     */
    private val component: BeautyMasterDetailsAboutViewComponent by lazy {
        DaggerBeautyMasterDetailsAboutViewComponent.builder()
            .androidComponent(this)
            .dependency((requireParentFragment() as BeautyMasterDetailsHostFragment).dependency)
            .build()
    }

    /**
     * Fails with IllegalArgumentException if the arguments lack the params, which happens when the
     * fragment was not created through newInstance.
     */
    private val params: BeautyMasterAboutParams by lazy {
        requireNotNull(requireArguments().getParcelableUniversally(PARAMS, BeautyMasterAboutParams::class.java))
    }

    private val disposer = CompositeDisposable()
    private val viewDisposer = CompositeDisposable()
    /**
     * Holds the URLs of the images currently shown. showImages replaces the list as a whole on
     * every call.
     */
    private var imageUrls: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate rather than onViewCreated, so a single click subscription
        // outlives view recreation. It is disposed only in onDestroy.
        disposer.add(component.imageModelSubject.subscribe(::onImageClick))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.beauty_master_details_about_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<TextView>(view, R.id.beauty_master_details_about_work_time).apply {
            text = params.workTime
            // A blank text hides its field, and the note below follows the same rule.
            isVisible = params.workTime.isNotBlank()
        }
        ViewCompat.requireViewById<TextView>(view, R.id.beauty_master_details_about_note).apply {
            text = params.note
            isVisible = params.note.isNotBlank()
        }
        val gallery = ViewCompat.requireViewById<RecyclerView>(view, R.id.beauty_master_details_about_gallery).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The adapter is the component's scoped instance, so the same adapter object is
            // reattached after the view is recreated.
            adapter = component.galleryAdapter
        }
        val interactor = (requireParentFragment() as BeautyMasterDetailsHostFragment).interactor
        // An empty folder means no image request is made.
        if (params.rootFolder.isNotEmpty()) {
            // Results are observed on the main thread because showImages touches views. Errors are
            // only logged with Timber, which leaves the gallery as it was.
            viewDisposer.add(
                interactor.getImagesWithRefreshed(params.rootFolder)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ images -> showImages(gallery, images) }, Timber::w)
            )
        }
    }

    private fun showImages(gallery: RecyclerView, images: List<Image>) {
        // The full URL list is built once and shared by every item. For example, three images give
        // three items, each with its own thumbnail URL and the same three-URL list, so a click
        // hands the viewer all images.
        imageUrls = images.mapTo(ArrayList(images.size)) { it.imageUrl }
        component.galleryAdapter.setContent(
            images.map { R.id.beauty_master_details_about_gallery.toBaseItem<Any>(Pair(it.thumbUrl, imageUrls)) }
        )
        // An empty result hides the gallery.
        gallery.isVisible = images.isNotEmpty()
    }

    private fun onImageClick(image: Pair<ImageUrlModel, ArrayList<String>>) {
        val metrics = resources.displayMetrics
        // Each URL is resized to the screen's width and height in pixels in RESIZE mode. A null
        // result becomes an empty URI.
        val args = image.second.mapTo(ArrayList<ViewerArgs>(image.second.size)) { url ->
            ImageViewerArgs(
                ImageUri(
                    PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                        url,
                        metrics.widthPixels,
                        metrics.heightPixels,
                        PreviewerUrlUtil.ScaleMode.RESIZE
                    ).orEmpty()
                )
            )
        }
        // The slider opens at the position carried by the clicked ImageUrlModel, which indexes
        // into the pages built from the shared URL list.
        component.routerProxy.execute { toViewerSlider(ViewerSliderArgs(arrayFiles = args, position = image.first.position)) }
    }

    override fun onStart() {
        super.onStart()
        // The router is attached only while the fragment is started and is removed again in
        // onStop.
        component.routerProxy.setRouter(component.router)
    }

    override fun onStop() {
        component.routerProxy.setRouter(null)
        super.onStop()
    }

    override fun onDestroyView() {
        // The container is cleared rather than disposed so it can be reused for the subscription
        // of the next view.
        viewDisposer.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The click subscription is disposed before the router proxy is torn down, so no further
        // click reaches the proxy after its onDestroy.
        disposer.dispose()
        component.routerProxy.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val PARAMS = "BEAUTY_MASTER_ABOUT_PARAMS"

        /**
         * Данные вкладки "О мастере".
         *
         * @property note       описание мастера
         * @property workTime   время работы
         * @property rootFolder папка фото мастера
         */
        @Parcelize
        data class BeautyMasterAboutParams(
            val note: String,
            val workTime: String,
            val rootFolder: String
        ) : Parcelable

        /** Вкладка "О мастере" с данными [params]. */
        fun newInstance(params: BeautyMasterAboutParams): BeautyMasterDetailsAboutFragment =
            BeautyMasterDetailsAboutFragment().apply {
                // The params are stored in arguments so they survive fragment recreation. The lazy
                // params property reads them back under the same key.
                arguments = Bundle().apply { putParcelable(PARAMS, params) }
            }
    }
}
