/*
 * Builds the photo section of the nomenclature card: a slider view driven by an MVI store, plus
 * helpers that turn ImageInfo into preview, download, viewer and slider forms. Store states redraw
 * the slider. Store labels become side effects: a download dialog, progress, a confirmation
 * dialog, notifications, and pushing the new image list back into the card. User input goes the
 * other way: slider action clicks, gallery picks and outside nomenclature changes all become store
 * intents. The edit mode flag decides whether the slider shows an action menu and whether the add
 * action is offered.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.image

import android.net.Uri
import android.os.Environment
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardAction
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.PositionAtLandscape
import ru.gardetra.sbis.catalog_card.nom.extensions.image.store.NomenclatureImagesStore
import ru.gardetra.sbis.catalog_card.nom.extensions.image.store.NomenclatureImagesStoreFactory
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider
import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs

/**
 * Ссылка для скачивания изображения
 */
internal val ImageInfo.downloadUrl: String?
    get() = url?.let { imageUrl ->
        PreviewerUrlUtil.convertToOriginalUrl(imageUrl)?.let { UrlUtils.formatUrl(it) }
    }

/**
 * Ссылка для отображения миниатюры
 */
private val ImageInfo.previewUrl: String?
    get() = url?.let { UrlUtils.formatUrl(it) }

/**
 * Сконвертировать в аргументы просмотрщика изображений
 */
internal fun ImageInfo.toImageViewerArgs(): ImageViewerArgs? =
    previewUrl?.let { ImageViewerArgs(ImageUri(it), title = title) }

/**
 * Сконвертировать в элемент слайдера
 */
internal fun ImageInfo.toSliderItem(): NomImagesSlider.Item? =
    previewUrl?.let { NomImagesSlider.Item(it, imageId ?: fullUrl ?: it) }

/**
 * Order value handed to the add photo action's NomenclatureCardAction.
 */
private const val ADD_ACTIONS_ORDER = 30

/**
 * Расширение карточки: слайдер фотографий номенклатуры, их добавление, скачивание и удаление.
 */
internal class NomenclatureImagesExtension(
    override val env: NomenclatureCardEnv,
    nomenclature: Nomenclature,
    positionAtLandscape: PositionAtLandscape = PositionAtLandscape.LEFT
) : NomenclatureCardExtension(env, nomenclature, positionAtLandscape) {

    /**
     * The factory block builds the store from the constructor's nomenclature. The store is
     * declared before the init block, so it already exists when init subscribes to its states and
     * labels.
     */
    private val store = env.fragment.provideStore { NomenclatureImagesStoreFactory(env).create(nomenclature) }

    /** Выбор фото с устройства; без фабрики добавление недоступно. */
    private val filesPicker = env.filesPickerFactory?.createSbisFilesPicker(env.fragment)

    /** Действие добавления фото, доступное в режиме редактирования. */
    private val addAction = NomenclatureCardAction(createRes(R.string.catalog_card_menu_add_image), ADD_ACTIONS_ORDER) {
        // Only the gallery tab is offered. Without a picker factory filesPicker is null, and
        // tapping the action does nothing.
        filesPicker?.show(env.fragment.childFragmentManager, setOf(SbisFilesPickerTab.Gallery()))
    }

    /**
     * Built on first access of view.value. updateView also makes that access, so an early state
     * still creates the slider.
     */
    override val view = lazy {
        NomImagesSlider(env.fragment.requireContext()).apply {
            id = R.id.catalog_card_images_slider
            setOnClickImageListener(object : NomImagesSlider.OnClickListener {
                // Plain image taps are ignored here; only the per-image action menu reaches the
                // store.
                override fun onClick(url: String) = Unit

                override fun onImageActionClick(item: Int, action: NomImagesSlider.Action) {
                    // The item index and action are forwarded as they are, and the store turns the
                    // index into an image.
                    store.accept(NomenclatureImagesStore.Intent.ClickImageAction(item, action))
                }
            })
        }
    }

    init {
        // Every emitted state goes to updateView and every label to handle.
        store.states.collectWhenStarted { state -> updateView(state) }
        store.labels.collectWhenStarted(::handle)
        // Picker events are collected in the fragment's lifecycleScope. With no picker, nothing is
        // launched.
        filesPicker?.events
            ?.onEach { event ->
                val nomId = nomenclature.id
                // Selections are dropped while that id is null, and other event types are ignored.
                if (event is SbisFilesPickerEvent.OnItemsSelected && nomId != null) {
                    // Items that cannot be turned into a File are skipped, so AddImages may carry
                    // an empty list.
                    val files = event.selectedItems.mapNotNull { it.toFile() }
                    store.accept(NomenclatureImagesStore.Intent.AddImages(nomId, files))
                }
            }
            ?.launchIn(env.fragment.lifecycleScope)
    }

    private fun updateView(state: NomenclatureImagesStore.State) {
        // В режиме просмотра слайдер открывает просмотрщик, в режиме редактирования показывает меню действий.
        if (isEditMode) {
            view.value.showActions = true
            // Images with a null url produce no slider item, so the slider can show fewer items
            // than state.images holds.
            view.value.setImagesItems(state.images.orEmpty().mapNotNull { it.toSliderItem() })
        } else {
            view.value.showActions = false
            // Read-only mode passes the list as it is, even when it is null.
            view.value.setupForReadOnly(state.images)
        }
    }

    /**
     * Each label maps to one UI effect. SendChanges copies the new list into the card's
     * nomenclature through nomenclatureChanged. ShowConfirmDeleteImage opens a yes/no dialog whose
     * callback sends the image back to the store.
     */
    private fun handle(label: NomenclatureImagesStore.Label) {
        when (label) {
            is NomenclatureImagesStore.Label.DownloadImage -> {
                // Without a download factory, or without an original url that can be resolved, the
                // label is dropped silently.
                val factory = env.downloadFragmentFactory ?: return
                val url = label.image.downloadUrl ?: return
                // The file is saved under the image's file name into the public Downloads
                // directory.
                env.fragment.let { fragment ->
                    factory.createDownloadDialogFragment(
                        DownloadByUrlRequest(
                            url,
                            label.image.fileName,
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        )
                    ).show(fragment.childFragmentManager, null)
                }
            }
            is NomenclatureImagesStore.Label.ShowProgress -> env.router.progressDialog(label.show)
            is NomenclatureImagesStore.Label.SendChanges -> nomenclatureChanged { copy(imagesList = label.images) }
            is NomenclatureImagesStore.Label.ShowConfirmDeleteImage -> env.fragment.let { fragment ->
                ConfirmationDialog(
                    BaseContentProvider(
                        fragment.requireContext().getString(R.string.catalog_card_image_delete_confirmation_question),
                        null
                    ),
                    { YES_NO },
                    null,
                    "DELETE_IMAGE_DIALOG_TAG",
                    null,
                    false,
                    null,
                    false,
                    ConfirmDeleteImageDialogCallback(label.image)
                ).show(fragment.childFragmentManager, DimType.SHADOW)
            }
            is NomenclatureImagesStore.Label.ShowNotification -> env.router.showNotification(label.notification)
        }
    }

    private fun SbisPickedItem.toFile(): File? = when (this) {
        is SbisPickedItem.LocalFile -> Uri.parse(uri).path?.let(::File)
        is SbisPickedItem.Uri -> Uri.parse(uri).path?.let(::File)
        else -> null
    }

    override fun onNomenclatureChange(nomenclature: Nomenclature) {
        // Only the image list is passed on, which keeps the store in step with the card's
        // nomenclature.
        store.accept(NomenclatureImagesStore.Intent.NomenclatureChanged(nomenclature.imagesList))
    }

    override fun onStateChange() {
        // Redraws from the store's current state, so a mode switch takes effect without waiting
        // for a new emission.
        updateView(store.state)
        // The add action is offered only in edit mode; otherwise the list is cleared.
        setAddActions(if (isEditMode) listOf(addAction) else emptyList())
    }
}
