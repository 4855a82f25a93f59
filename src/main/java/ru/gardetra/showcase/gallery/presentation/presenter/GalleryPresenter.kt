/*
 * Drives a gallery screen: on construction it points the filter at the social group and album from
 * params, subscribes to album and photo clicks, and starts one folder load delivered on the main
 * thread. Loaded folders become the list (albums padded to full rows, then a title item and the
 * photos) and are cached in content, so a view attached later gets them at once. Clicks open
 * screens through routerProxy, and onDestroy disposes every subscription and the proxy.
 */
package ru.gardetra.showcase.gallery.presentation.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.obnera.declaration.feature.gallery.ui.GalleryAlbum
import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.obnera.domain.gallery.command.GalleryListFilter
import ru.obnera.domain.gallery.model.CompanyFolderType
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.obnera.domain.gallery_registry.R as RegistryR
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.gallery.R
import ru.gardetra.showcase.gallery.contract.internal.GalleryInteractor
import ru.gardetra.showcase.gallery.contract.internal.GalleryRouter
import ru.gardetra.showcase.gallery.contract.internal.GalleryViewContract
import ru.gardetra.showcase.gallery.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.showcase.gallery.presentation.adapter.GalleryAdapter
import timber.log.Timber

/**
 * Презентер галереи: альбомы, затем заголовок «Все фото» и фото социальной группы из [params].
 */
internal class GalleryPresenter(
    private val params: GalleryParams,
    private val interactor: GalleryInteractor,
    override val routerProxy: RouterProxy<GalleryRouter>,
    private val filter: GalleryListFilter,
    private val adapterClicks: AdapterClicksWrapper,
    private val resourceProvider: ResourceProvider
) : GalleryViewContract.Presenter {

    /**
     * Holds the load and both click subscriptions; only onDestroy disposes it, so a detach keeps
     * the load running for the next attach.
     */
    private val disposer = CompositeDisposable()
    /**
     * Null while detached; results arriving then are kept in content and shown on the next
     * attachView.
     */
    private var view: GalleryViewContract.View? = null

    /** Показанные элементы; null, пока папки не загружены. */
    private var content: ArrayList<BaseItem<Any>>? = null

    /** Фото галереи в порядке показа. */
    private var photos: List<GalleryFolder> = emptyList()

    override val stubContent: StubViewContent
        get() = ImageStubContent(message = resourceProvider.getString(R.string.gallery_stub_text))

    init {
        filter.channel = params.socialGroupUuid
        filter.folder = params.album?.folderId.orEmpty()
        disposer.add(adapterClicks.albumClicks.subscribe(::onAlbumClick))
        disposer.add(adapterClicks.photoClicks.subscribe(::onPhotoClick))
        disposer.add(
            interactor.loadFolders(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> onFoldersLoaded(result.dataList.map { it.data }) }, { error ->
                    Timber.w(error, "Gallery loading failed")
                    // Falls back to an empty list only when nothing has loaded yet, so an error
                    // after a successful result keeps the shown items; with no items, showContent
                    // shows the stub.
                    if (content == null) onFoldersLoaded(emptyList())
                })
        )
    }

    override fun attachView(view: GalleryViewContract.View) {
        this.view = view
        // Replays the cached items on every attach; before the first result there is nothing to
        // show.
        content?.let { showContent(view, it) }
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        disposer.dispose()
        routerProxy.onDestroy()
        view = null
    }

    /** Папки загружаются целиком, догружать нечего. */
    override fun onScroll(dy: Int, lastVisibleItemPosition: Int, computeVerticalScrollOffset: Int) = Unit

    private fun onFoldersLoaded(folders: List<GalleryFolder>) {
        val albums = folders.filter { it.companyFolderType == CompanyFolderType.ALBUM }
        // Photos keep their load order, which is also the slider order in onPhotoClick.
        photos = folders - albums.toSet()
        val items = ArrayList<BaseItem<Any>>()
        albums.mapTo(items) { BaseItem(RegistryR.id.gallery_registry_album_id, 0, it) }
        // Неполная строка альбомов добивается невидимыми заполнителями
        val albumsInLastRow = albums.size % GalleryAdapter.MAX_FOLDER_ITEM_COUNT_IN_ROW
        if (albumsInLastRow != 0) {
            repeat(GalleryAdapter.MAX_FOLDER_ITEM_COUNT_IN_ROW - albumsInLastRow) {
                // A nonzero remainder means at least one album exists, so albums.last() has an
                // element; the subtype id, not the data, marks the item as a placeholder.
                items.add(BaseItem(RegistryR.id.gallery_registry_album_id, R.id.gallery_album_subtype_empty_id, albums.last()))
            }
        }
        if (photos.isNotEmpty()) {
            items.add(BaseItem(R.id.gallery_all_photos_id, 0, Unit))
            photos.mapTo(items) { BaseItem(RegistryR.id.gallery_registry_photo_id, 0, it) }
        }
        content = items
        view?.let { showContent(it, items) }
    }

    private fun showContent(view: GalleryViewContract.View, items: ArrayList<BaseItem<Any>>) {
        view.updateDataList(items)
        // The stub appears when the load failed before any result or returned no folders.
        if (items.isEmpty()) view.showEmptyView(R.string.gallery_stub_text) else view.hideEmptyView()
    }

    /**
     * Альбом открывается новым экраном галереи: GalleryParams несёт социальную группу и нажатый альбом.
     */
    private fun onAlbumClick(album: Pair<String, String>) {
        routerProxy.execute { toAlbumDetails(GalleryParams(params.socialGroupUuid, GalleryAlbum(album.first, album.second))) }
    }

    /**
     * Фото открываются слайдером на нажатом; превью запрашиваются втрое больше экрана.
     */
    private fun onPhotoClick(photo: GalleryFolder) {
        // With no view attached the size falls back to 0 by 0, and the preview URLs below are
        // built from those zeros.
        val (width, height) = view?.screenSize ?: Pair(0, 0)
        // Every photo, in order, becomes a slider argument; for a 1080 by 1920 screen each preview
        // is requested at 3240 by 5760 with RESIZE, and a null from the rewrite is replaced
        // through orEmpty.
        val args = photos.mapTo(ArrayList<ViewerArgs>(photos.size)) { item ->
            ImageViewerArgs(
                ImageUri(
                    PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                        item.getPreviewUrl(width, height),
                        width * 3,
                        height * 3,
                        PreviewerUrlUtil.ScaleMode.RESIZE
                    ).orEmpty()
                )
            )
        }
        // indexOf gives -1 when the clicked photo is not in photos, for instance after a newer
        // result replaced the list; the slider then opens at the first photo.
        val position = photos.indexOf(photo).coerceAtLeast(0)
        routerProxy.execute { toViewerSlider(ViewerSliderArgs(arrayFiles = args, position = position)) }
    }
}
