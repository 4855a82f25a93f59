/*
 * Builds the MVIKotlin store behind a nomenclature card's image gallery. create() delegates to
 * env.storeFactory, starting from the nomenclature's image list. Each intent reaches the Executor,
 * which dispatches a Msg; the reducer turns that Msg into a new image list. The Executor then
 * publishes labels such as SendChanges, which carry the updated list. Uploads run in the
 * executor's scope through the data source, and statistics events are launched separately on the
 * io dispatcher.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.image.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.catalog.generated.CatalogStatistics
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.image.store.NomenclatureImagesStore.Intent
import ru.gardetra.sbis.catalog_card.nom.extensions.image.store.NomenclatureImagesStore.Label
import ru.gardetra.sbis.catalog_card.nom.extensions.image.store.NomenclatureImagesStore.State
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureNotification
import ru.gardetra.sbis.catalog_card.nom.model.toNomenclatureNotification
import ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider
import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider

internal class NomenclatureImagesStoreFactory(
    private val env: NomenclatureCardEnv
) {

    /**
     * Each call builds a new store with its own Executor; the anonymous object only adds the
     * NomenclatureImagesStore type to the store that env.storeFactory returns.
     */
    fun create(nomenclature: Nomenclature): NomenclatureImagesStore =
        object : NomenclatureImagesStore, 
               Store<Intent, State, Label> by env.storeFactory.create(
            name = "NOMENCLATURE_IMAGES_STORE",
            initialState = State(images = nomenclature.imagesList),
            executorFactory = { 
                Executor(
                    env.dataSource,
                    env.dispatchers,
                    env.catalogStatistics,
                )
            },
            reducer = reducer,
        ) {}

    /**
     * Every Msg yields a copy of the state with a new images list. A null list stays null except
     * under Init and AddImages.
     */
    val reducer = Reducer<State, Msg> { msg ->
        val state = this
        when (msg) {
            is Msg.Init            -> state.copy(
                images = msg.images
            )
            // The chosen image goes first, the others keep their order
            is Msg.SetImageAsMain  -> state.copy(
                images = state.images
                    ?.filter { it != msg.image }
                    ?.let { others ->
                        buildList {
                            // Example: for images [a, b, c] and image c, others is [a, b], so the
                            // result is [c, a, b].
                            add(msg.image)
                            addAll(others)
                        }
                    }
            )
            is Msg.AddImages       -> state.copy(
                images = state.images?.plus(msg.images) ?: msg.images
            )
            is Msg.DeleteImage     -> state.copy(
                images = state.images?.filter { it != msg.image }
            )
        }
    }

    sealed interface Msg {
        data class Init            (val images: List<ImageInfo>?): Msg
        data class SetImageAsMain  (val image: ImageInfo): Msg
        data class DeleteImage     (val image: ImageInfo): Msg
        data class AddImages       (val images: List<ImageInfo>): Msg
    }

    /**
     * Runs intents on the UI dispatcher under a SupervisorJob, so a failed child coroutine does
     * not cancel the others.
     */
    class Executor(
        private val dataSource: NomenclatureCardDataSource,
        private val dispatchers: DispatcherProvider,
        private val catalogStatistics: (CatalogStatistics) -> Unit,
    ) : CoroutineExecutor<Intent, Unit, State, Msg, Label>(
        dispatchers.ui + SupervisorJob() +
            ExecutorSpecialExceptionHandler(CoroutineExceptionHandler)
    ) {

        override fun executeIntent(intent: Intent) {
            // Each getState() call reads the current state, so after a dispatch it already returns
            // the reduced list.
            val getState = ::state
            when (intent) {
                is Intent.NomenclatureChanged -> dispatch(Msg.Init(intent.images))
                is Intent.ClickImageAction    -> {
                    // intent.item is an index into the current list. An out-of-range index or a
                    // null list ends handling with no message, label or statistic.
                    val image = getState().images?.getOrNull(intent.item) ?: return
                    when (intent.action) {
                        NomImagesSlider.Action.MAIN     -> {
                            dispatch(Msg.SetImageAsMain(image))
                            sendStatistic(CatalogStatistics.NOMENCLATURE_IMAGES_EDIT)
                            // Read after the dispatch so that SendChanges carries the list with
                            // the chosen image first.
                            publish(Label.SendChanges(getState().images))
                        }
                        NomImagesSlider.Action.DOWNLOAD -> {
                            publish(Label.DownloadImage(image))
                        }
                        NomImagesSlider.Action.DELETE   -> {
                            // Only asks for confirmation; the list changes when ConfirmDeleteImage
                            // arrives.
                            sendStatistic(CatalogStatistics.NOMENCLATURE_IMAGES_EDIT)
                            publish(Label.ShowConfirmDeleteImage(image))
                        }
                    }
                }
                is Intent.ConfirmDeleteImage  -> {
                    dispatch(Msg.DeleteImage(intent.image))
                    publish(Label.SendChanges(getState().images))
                }
                is Intent.AddImages           -> {
                    sendStatistic(CatalogStatistics.NOMENCLATURE_IMAGES_UPLOAD)
                    scope.launch {
                        publish(Label.ShowProgress(true))
                        val unsupported = mutableListOf<String>()
                        val files = intent.images.mapNotNull { 
                            // The extension must match exactly. For example, "png" passes as
                            // "image/png", while "pdf" becomes "image/pdf" and the file's name is
                            // collected as unsupported.
                            if ("image/${it.extension}" in SUPPORTED_TYPES) {
                                it.path
                            } else {
                                unsupported.add(it.name)
                                null
                            }
                        }
                        // Upload one by one, the first failure stops the whole batch
                        val uploaded = files.map { path ->
                            dataSource.nomenclatureUploadImage(intent.nomId, path).getOrElse { error ->
                                error.toNomenclatureNotification()?.let(::send)
                                // return@launch leaves the coroutine, so no AddImages, SendChanges
                                // or unsupported-files notification follows a failure.
                                publish(Label.ShowProgress(false))
                                return@launch
                            }
                        }
                        // Skipped when nothing was uploaded, for example when every file was
                        // unsupported; SendChanges is still published with the unchanged list.
                        uploaded.takeIf { it.isNotEmpty() }?.let { dispatch(Msg.AddImages(it)) }
                        publish(Label.SendChanges(getState().images))
                        publish(Label.ShowProgress(false))
                        if (unsupported.isNotEmpty()) send(NomenclatureNotification.UnsupportedImages(unsupported))
                    }
                }
            }
        }

        private fun send(notification: NomenclatureNotification) {
            publish(Label.ShowNotification(notification))
        }

        private fun sendStatistic(action: CatalogStatistics) {
            // Each event runs in its own child coroutine on the io dispatcher, with a handler that
            // only logs errors.
            scope.launch(
                dispatchers.io + ExecutorSendStatisticExceptionHandler(CoroutineExceptionHandler)
            ) { catalogStatistics(action) }
        }

        private companion object {
            /**
             * Full MIME strings, matched against "image/" plus the file's extension by array
             * membership.
             */
            private val SUPPORTED_TYPES = arrayOf(
                "image/jpg",
                "image/jpeg",
                "image/png",
                "image/bmp",
                "image/tif",
                "image/tiff",
                "image/svg",
                "image/heif",
                "image/heic",
                "image/gif"
            )
        }
    }

}
