/*
 * Drives the attachment viewer screen: it reads the attachment model, decides whether to show a
 * progress bar, a stub or a previewer and with which previewer arguments, and builds the toolbar
 * menu and floating buttons. The constructor subscribes to network state, attachment rename,
 * delete, decrypt and encrypted-download events, the red-button state, applied-action clicks and
 * controller push events. The first read waits until the controller subscription is in place and,
 * for InstructionViewerArgs, until the red-button state is known. Results are stored in fields and
 * pushed to the view only while one is attached; attachView replays them along with any finish or
 * change notice recorded while detached.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import android.content.Context
import android.webkit.URLUtil
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentDeleteService
import ru.gardetra.sbis.attachments.base.data.event.AttachmentDecryptedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEncryptDownloadedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.data.event.AttachmentRenamedEvent
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorStub
import ru.gardetra.sbis.attachments.base.presentation.video.ViewVideoBehaviour
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.action.data.SendRightAccessRequestResult
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.validateId
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentButtonParams
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentFlagsProvider
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs
import ru.gardetra.sbis.attachments.decl.viewer.InstructionViewerArgs
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.models.AttachmentEdoFileModel
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.AttachmentEdoVideoModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.getConvertedVideoUrl
import ru.gardetra.sbis.attachments.models.getOriginalUrl
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.attachments.models.isFolder
import ru.gardetra.sbis.attachments.models.isNotEncrypted
import ru.gardetra.sbis.attachments.models.nameWithExt
import ru.gardetra.sbis.attachments.models.originalPreviewUri
import ru.gardetra.sbis.attachments.models.previewUris
import ru.gardetra.sbis.attachments.models.property.AttachmentEncryptionTypeModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel
import ru.gardetra.sbis.attachments.models.property.EncryptionType
import ru.gardetra.sbis.attachments.models.property.getExtension
import ru.gardetra.sbis.attachments.models.property.isSigned
import ru.gardetra.sbis.attachments.models.property.isValidSize
import ru.gardetra.sbis.attachments.models.validateLocalUriAsPreviewUri
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.PreviewSize
import ru.gardetra.sbis.attachments.viewer.previewer.AdaptiveAttachmentViewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.AdaptivePrintFormViewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.EncryptedFilePreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.FedViewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.FilePreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.FolderPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.InstructionPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.PdfViewerHostArgs
import ru.gardetra.sbis.attachments.viewer.previewer.RegularFilePreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.SabyDocViewerHostArgs
import ru.gardetra.sbis.attachments.viewer.previewer.UrlViewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.VideoPreviewerArgs
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesCallback
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.FileUtil.FileType
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_dialogs.dialogs.container.ButtonsContainer
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider
import timber.log.Timber

/**
 * Идентификаторы пунктов меню.
 */
private const val SIGNS_MENU_ITEM_ID = 1

private const val DETAILS_MENU_ITEM_ID = 2

const val ADAPTIVE_PF_VIEW_MODE_MENU_ITEM_ID = 0

private const val DEBOUNCE_HANDLER_VALUE_FOR_ACCESS_REQUESTS = 1000L

/**
 *  Максимальный размер файла для просмотра в SabyDoc.
 *  20 megabytes
 */
private const val SABYDOC_VIEWER_MAX_FILE_SIZE = 1024*1024*20

/**
 * Реализация [AttachmentViewerPresenter].
 *
 * @property readAttachmentModelUseCase Use case для чтения модели вложения.
 * @property actionPerformer Выполнитель действий с вложениями, используется для открытия вложения и для того, чтобы поделиться им.
 * @property localActionFactory Фабрика локальных действий с вложениями, используется для открытия вложения и для того, чтобы поделиться им.
 * @property viewVideoBehaviour Контракт для просмотра видео вложений.
 * @property redButtonActivatedProvider Провайдер для получения информации о включена ли кнопка экстренного вызова.
 * @property networkUtils Утилита для работы с сетью.
 * @property args Аргументы просмотра вложения.
 * @property subscriptionManager Менеджер пуш-событий.
 *
 * @suppress
 */
internal class AttachmentViewerPresenterImpl @Inject constructor(
    private val appContext: Context,
    private val readAttachmentModelUseCase: ReadAttachmentModelUseCase,
    private val stubContentFactory: AttachmentViewerStubContentFactory,
    private val previewSourcesFactory: AttachmentPreviewSourcesFactory,
    private val actionPerformer: AttachmentActionPerformer,
    private val localActionFactory: AttachmentLocalActionFactory,
    private val viewVideoBehaviour: ViewVideoBehaviour,
    private val videoPlayer: VideoPlayer,
    redButtonActivatedProvider: RedButtonActivatedProvider?,
    private val networkUtils: NetworkUtils,
    private var args: AttachmentViewerArgs<*>,
    private val attachmentRequestAccessProvider: AttachmentRequestAccessProvider?,
    private val sabyDocViewerFragmentFactory: SabyDocViewerFragmentFactory?,
    private val pdfViewerFragmentFactory: PdfViewerFragmentFactory?,
    attachmentAppliedActionClickEvents: Observable<AttachmentAppliedActionClickEvent>,
    attachmentEvents: DependencyProvider<AttachmentControllerMessagesEvent>,
    private val subscriptionManager: SubscriptionManager
) : AttachmentViewerPresenter {

    /**
     * Null while detached. Every view call uses a safe call, so any update arriving without a view
     * only changes presenter state, which attachView later applies.
     */
    private var view: AttachmentViewerView? = null
    /**
     * Starts from the args and is replaced by the id of each successfully read model. The event
     * filters in init read this field at event time, so they follow the replaced id.
     */
    private var attachmentId: AttachmentId = args.attachmentParams.attachmentId

    /**
     * Флаг загрузки зашифрованного вложения.
     */
    private var encryptAttachDownloaded = false
    /**
     * Set when finish is requested with no view attached; attachView then finishes the screen.
     */
    private var needFinish = false
    /**
     * Set when a change notice cannot be delivered for lack of a view; attachView replays it.
     */
    private var needNotifyAttachmentChanged = false
    /**
     * Holds the last model that passed isValidModel and was not withheld by the red-button check.
     * openAttachment works only from this model, so while it is null opening does nothing.
     */
    private var attachmentModel: AttachmentModel? = null

    /**
     * Набор отображаемых на экране данных.
     */
    private var content: AttachmentViewerContent = Loading

    /**
     * The wanted immersive mode; it is pushed to the view only while the screen is visible to the
     * user.
     */
    private var isImmersiveModeSupport = false

    /**
     * Guards readAttachmentAtFirstTime. It is set only after readAttachment passes its gates, so a
     * read blocked by a gate can still be retried by the next first-time call.
     */
    private var isReadCalledAtLeastOne = false

    /**
     * readAttachment returns at once until this becomes true, which happens right after the
     * controller event subscription is made.
     */
    private var isSubscribedToEvents = false

    /**
     * Состояние красной кнопки, null пока не получено.
     */
    private var isRedButtonActivated: Boolean? = null

    /**
     * Набор кнопок в меню тулбара.
     */
    private var toolbarMenuItems: List<HasToolbarMenu.ToolbarMenuItem> = emptyList()

    /**
     * Набор плавающих кнопок поверх отображаемого контента.
     */
    private var floatingButtons: List<ButtonsContainer.Button.Params> = emptyList()

    /**
     * Флаг видимости экрана для пользователя.
     */
    private var isVisibleForUser: Boolean = false

    /**
     * fullLifecycleDisposable holds the init subscriptions. Each SerialDisposable disposes its
     * previous subscription when a new one is set, so only the latest read or access request
     * delivers its result. All of them are disposed in onDestroy.
     */
    private val fullLifecycleDisposable = CompositeDisposable()
    private val readAttachmentDisposable = SerialDisposable()
    private val requestAccessDisposable = SerialDisposable()
    private val mainScope = MainScope()
    /**
     * Every send of an access request from the stub action goes through this handler.
     */
    private val debounceActionHandler = DebounceActionHandler(DEBOUNCE_HANDLER_VALUE_FOR_ACCESS_REQUESTS)

    /**
     * True unless the args are RegularAttachmentViewerArgs with isRequestAccessFeatureAvailable
     * set to false. Any other args type gives null from the cast, and null != false is true.
     */
    private val enableRequestAccessFeature by lazy {
        (args as? RegularAttachmentViewerArgs)?.isRequestAccessFeatureAvailable != false
    }

    /**
     * The red-button subscription and the controller subscription each call
     * readAttachmentAtFirstTime, and readAttachment needs both gates open. So the first read
     * happens at whichever call comes last: for example, with InstructionViewerArgs the call after
     * subscribing does nothing until the red-button state arrives, and that callback then reads.
     */
    init {
        // Only true network values pass the filter, so each reconnection calls onNetworkConnected.
        // The four attachment event streams all filter by event type, move to the main thread and
        // then compare against the current attachmentId.
        fullLifecycleDisposable.addAll(
            // если сеть появилась, проверим режим загрузки и если нигде не загружаем,
            // то загрузим информацию о вложении еще раз
            networkUtils.networkStateObservable()
                .filter { it }
                .subscribe { onNetworkConnected() },

            // подписка на переименование вложения
            AttachmentEventManager.eventSubject
                .filter { it is AttachmentRenamedEvent }
                .cast(AttachmentRenamedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { equalsByLocalIds(it.id, attachmentId) }
                .subscribe { onAttachmentRenamed() },

            // подписка на удаление вложения
            AttachmentEventManager.eventSubject
                .filter { it is AttachmentDeletedEvent }
                .cast(AttachmentDeletedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.localIds.contains(attachmentId.localUuid) }
                .subscribe { onAttachmentDeleted() },

            // подписка на расшифровку вложения
            AttachmentEventManager.eventSubject
                .filter { it is AttachmentDecryptedEvent }
                .cast(AttachmentDecryptedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { equalsByLocalIds(it.id, attachmentId) }
                .subscribe { onAttachmentDecrypted() },

            // подписка на скачивание зашифрованного вложения
            AttachmentEventManager.eventSubject
                .filter { it is AttachmentEncryptDownloadedEvent }
                .cast(AttachmentEncryptDownloadedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { equalsByLocalIds(it.id, attachmentId) }
                .subscribe { onEncryptAttachmentDownloaded() }
        )

        // подписка на состояние красной кнопки
        fullLifecycleDisposable.add(
            (redButtonActivatedProvider?.isRedButtonActivated() ?: Single.just(false))
                .subscribe(::onRedButtonStateReceived, ::onRedButtonStateReceiveFailed)
        )

        // Any applied action whose closeScreensAfterClick is set closes the viewer, or marks it to
        // close once a view attaches.
        fullLifecycleDisposable.add(
            attachmentAppliedActionClickEvents.subscribe {
                if (it.action.closeScreensAfterClick) {
                    finish()
                }
            }
        )

        // подписка на события контроллера вложений
        subscriptionManager.batch()
            .manage(
                null,
                Observable.fromCallable {
                    // The controller subscription is made inside fromCallable on the io scheduler.
                    // Each controller callback is wrapped into EventData and routed to onEvent,
                    // which filters it by AttachId.
                    attachmentEvents.get().subscribe(object : AttachmentControllerMessagesCallback() {
                        override fun onEvent(event: String, params: HashMap<String, String>) {
                            this@AttachmentViewerPresenterImpl.onEvent(EventData(event, params))
                        }
                    })
                }.subscribeOn(Schedulers.io()),
                true
            )
            .doAfterSubscribing {
                // The flag is set before the first read, because readAttachment refuses to run
                // while it is false.
                isSubscribedToEvents = true
                readAttachmentAtFirstTime()
            }
            .subscribe()
    }

    /**
     * Отобразить все под текущее состояние.
     */
    private fun applyAllViewState() {
        // Content and floating buttons are pushed whenever a view is attached; the menu and
        // immersive mode are pushed only while the screen is also visible to the user.
        applyContent()
        applyToolbarMenu()
        applyFloatingButtons()
        applyImmersiveModeSupport()
    }

    /**
     * Отобразить содержимое аттача.
     */
    private fun applyContent() {
        // Maps the three content states to view calls: Loading shows progress, Stub shows its stub
        // content, and Previewer passes its args to view.
        view?.apply {
            when (val value = content) {
                is Loading -> showProgressBar()
                is Stub -> showStub(value.stubContent)
                is Previewer<*> -> view(value.args)
            }
        }
    }

    /**
     * Отобразить плавающие кнопки поверх отображаемого контента.
     */
    private fun applyFloatingButtons() {
        // The list is converted to a set, so duplicate button params reach the view once.
        view?.setupFloatingButtons(floatingButtons.toSet())
    }

    /**
     * Отобразить настройки полноэкранного режима.
     */
    private fun applyImmersiveModeSupport() {
        // Skipped while hidden; onIsVisibleForUserChanged applies it again when the screen becomes
        // visible.
        if (isVisibleForUser) view?.changeImmersiveModeSupportForce(isImmersiveModeSupport)
    }

    /**
     * Отобразить пункты меню тулбара.
     */
    private fun applyToolbarMenu() {
        // Like immersive mode, the menu waits for visibility; onIsVisibleForUserChanged reapplies
        // it.
        if (isVisibleForUser) view?.setupToolbarMenu(toolbarMenuItems)
    }

    /**
     * Проверить, что вложение необходимо показывать только превью.
     *
     * @param fileType тип файла
     * @return true если необходимо показывать только превью
     */
    private fun canShowOnlyPreview(fileType: FileType) =
        fileType != FileType.VIDEO && (!networkUtils.isConnected || fileType != FileType.PDF && fileType != FileType.DOC)

    /**
     * Создать аргументы для отображения рекомендованного представления вложения.
     * @param attachmentModel модель вложения
     * @param fileType тип файла вложения
     * @param previewSources параметры превью
     */
    private fun createAdaptiveAttachmentViewerArgsOrNull(
        attachmentModel: AttachmentModel,
        fileType: FileType,
        previewSources: List<AttachmentPreviewSource>
    ): AdaptiveAttachmentViewerArgs? {
        // для таблет просмотр в адаптивном режиме не нужен
        if (DeviceConfigurationUtils.isTablet(appContext)) return null

        // без аргументов обычного просмотра адаптивный просмотр не создаём
        val attachmentArgs = args as? RegularAttachmentViewerArgs ?: return null
        // The cloud source comes from DocumentParams in the catalog params; otherwise it is built
        // from the model's objectId. With neither available, no adaptive view is built.
        val cloudDataSource = (attachmentArgs.attachmentParams.catalogParams as? DocumentParams)?.cloudDataSource
            ?: attachmentModel.id.objectId?.let(::CloudObject)
            ?: return null

        // The catalog params' business-logic object name takes priority over the one in the
        // attachment params.
        val blObjectName = attachmentArgs.attachmentParams.catalogParams?.blObjectName
            ?: attachmentArgs.attachmentParams.blObjectName
        // Only AttachmentEdoFileModel carries the document fields needed below; any other model
        // gets no adaptive view.
        val model = attachmentModel as? AttachmentEdoFileModel ?: return null
        val originalUrl = model.relativeOriginalUrl
        // A missing original URL is tolerated only when the attachment params' blObjectName is
        // "FileSD". This checks attachmentParams.blObjectName, not the resolved blObjectName
        // above.
        if (originalUrl == null && attachmentArgs.attachmentParams.blObjectName != "FileSD") {
            return null
        }
        // Without a validated document identifier from the cloud source, both adaptive variants
        // are skipped.
        val docIdentifier = cloudDataSource.validateId()
            ?: return null
        // isFed is checked first, so a model flagged both as FED and as an adaptive print form
        // gets FedViewerArgs.
        return when {
            model.isFed -> FedViewerArgs(
                attachmentId = attachmentId,
                fileType = fileType,
                fileNameWithExtension = attachmentModel.fileName(),
                previewSources = previewSources,
                blObjectName = blObjectName,
                viewUrl = model.viewUri,
                pdfViewerFragmentFactory = pdfViewerFragmentFactory,
                fileName = attachmentModel.name,
                originalUrl = originalUrl,
                isFormalized = model.isFormalized,
                docType = model.docType,
                docSubType = model.docSubType,
                docIdentifier = docIdentifier,
                formatVersion = model.formatVersion,
                formatSubVersion = model.formatSubVersion
            )
            // docSubType is required here: a null value makes the return inside the argument list
            // exit the whole function with null.
            model.isAdaptivePrintForm -> AdaptivePrintFormViewerArgs(
                docSubType = model.docSubType ?: return null,
                attachmentId = attachmentId,
                fileType = fileType,
                fileNameWithExtension = attachmentModel.fileName(),
                previewSources = previewSources,
                blObjectName = blObjectName,
                viewUrl = model.viewUri,
                pdfViewerFragmentFactory = pdfViewerFragmentFactory,
                fileName = attachmentModel.name,
                originalUrl = originalUrl,
                isFormalized = model.isFormalized,
                docType = model.docType,
                docIdentifier = docIdentifier,
                formatVersion = model.formatVersion,
                formatSubVersion = model.formatSubVersion
            )
            else -> null
        }
    }

    /**
     * Создать список кнопок, отображаемых поверх контента вложения.
     *
     * @param attachmentModel модель вложения
     */
    private fun createFloatingButtons(attachmentModel: AttachmentModel): List<ButtonsContainer.Button.Params> {
        // Buttons appear only for a valid EDO model while the red button is not active. Example: a
        // valid EDO PDF whose allowed actions include SHARE gets the share button; the same file
        // with type SABYREPORT gets an empty list.
        return if (attachmentModel is AttachmentEdoModel && attachmentModel.isValidModel && !isRedButtonActive()) {
            val result = mutableListOf<ButtonsContainer.Button.Params>()
            val isSabyReport = attachmentModel.type == FileUtil.FileType.SABYREPORT

            if (attachmentModel.allowedActionsTypes.contains(AttachmentActionType.SHARE) && !isSabyReport) {
                result.add(AttachmentButtonParams.shareButton)
            }
            result
        } else {
            emptyList()
        }
    }

    /**
     * Создать аргументы для отображения превью вложения или заглушки.
     *
     * @param attachmentModel модель вложения
     * @param fileType тип файла вложения
     * @param previewSources параметры превью вложения
     */
    private fun createPreviewerContentArgs(
        previewSources: List<AttachmentPreviewSource>,
        attachmentModel: AttachmentModel,
        fileType: FileType
    ): AttachmentPreviewerArgs {
        // The branches are tried in order: encrypted and not yet downloaded, instruction args,
        // video, then the general chain. Once onEncryptAttachmentDownloaded sets the flag, an
        // encrypted file skips the first branch and goes through the later ones.
        val encryption = attachmentModel.encryptionType()
        return if (encryption != null && !encryptAttachDownloaded) {
            EncryptedFilePreviewerArgs(
                blObjectName = args.attachmentParams.blObjectName,
                attachmentId = attachmentId,
                title = attachmentModel.name,
                fileName = attachmentModel.fileName(),
                encryptionType = encryption,
                type = attachmentModel.type
            )
        } else if (args is InstructionViewerArgs) {
            InstructionPreviewerArgs(
                attachmentId = attachmentId,
                fileType = fileType,
                fileNameWithExtension = attachmentModel.fileName(),
                previewSources = previewSources,
                instructionButtonFragmentFactory = (args as InstructionViewerArgs).instructionButtonFragmentFactory
            )
        } else if (fileType == FileType.VIDEO) {
            // Takes the text after the last dot, or an empty string when the name has none; for
            // example, "clip.mp4" gives "mp4".
            val fileExtension = attachmentModel.fileName().substringAfterLast('.', "")

            // разрешаем открывать видео нативным плеером, если формат поддерживается или видео удалось перекодировать
            val isAllowOpenWithNativePlayer = videoPlayer.isSupportedFormat(fileExtension)
                || attachmentModel.getConvertedVideoUrl() != null

            VideoPreviewerArgs(
                attachmentId = attachmentId,
                isAllowOpenWithNativePlayer = isAllowOpenWithNativePlayer,
                previewSources = previewSources
            )
        } else {
            // The first builder that returns non-null wins: URL viewer, adaptive viewer, the
            // SABYDOC host and then the PDF host. RegularFilePreviewerArgs is the fallback, so
            // this branch never yields null.
            createUrlViewerArgsOrNull(attachmentModel, fileType, previewSources)
                ?: createAdaptiveAttachmentViewerArgsOrNull(attachmentModel, fileType, previewSources)
                ?: createSabydocViewerHostArgsOrNull(attachmentModel, fileType)
                ?: createPdfViewerHostArgsOrNull(attachmentModel, fileType)
                ?: RegularFilePreviewerArgs(
                    attachmentId = attachmentId,
                    fileType = fileType,
                    fileNameWithExtension = attachmentModel.fileName(),
                    previewSources = previewSources
                )
        }
    }

    /**
     * Создать аргументы для отображения в SabyDocViewer или null в случае если не удалось создать.
     * Возвращает null в следующих случаях:
     * - сабидок не поддерживается
     * - size превышает 20мб
     * - нет ссылки на оригинал и это не FileSD
     */
    private fun createSabydocViewerHostArgsOrNull(
        attachmentModel: AttachmentModel,
        fileType: FileType
    ): SabyDocViewerHostArgs? {
        // The nullable factory property is copied into a local val so that it can be smart-cast to
        // non-null inside the condition below.
        val sabydocFragmentFactory = sabyDocViewerFragmentFactory

        // Models without a size get -1, which always passes the size limit below.
        val size = (attachmentModel as? AttachmentSizeModel)?.size ?: -1L
        val edoFileModel = attachmentModel as? AttachmentEdoFileModel
        val url = edoFileModel?.relativeOriginalUrl

        // для FileSD допускается отсутствие ссылки на оригинал
        if (edoFileModel != null && url == null && args.attachmentParams.blObjectName != "FileSD") {
            // Only EDO file models are checked here; for other models a null url is allowed and is
            // passed as relativeOriginalUrl.
            return null
        }

        val localUri = edoFileModel?.localUri?.substringAfter("file://")

        // 20L * 1024 * 1024 equals 20,971,520 bytes, and the limit is inclusive: a file of exactly
        // that size is still accepted.
        return if (fileType == FileType.SABYDOC && sabydocFragmentFactory != null && size <= 20L * 1024 * 1024) {
            // The model's id is used as attachmentId, but originalUrl comes from the urlId of the
            // args' attachment id, not from the model.
            val sabyDocViewerArgs = SabyDocViewerArgs.ByIds(
                attachmentId = attachmentModel.id,
                attachmentTitle = attachmentModel.name,
                fileName = attachmentModel.fileName(),
                relativeOriginalUrl = url,
                localPath = localUri,
                originalUrl = args.attachmentParams.attachmentId.urlId
            )
            SabyDocViewerHostArgs(
                fragmentFactory = sabydocFragmentFactory,
                args = sabyDocViewerArgs
            )
        } else {
            null
        }
    }

    /**
     * Returns PDF host arguments only for a valid AttachmentEdoFileModel of type PDF or DOC when a
     * PDF fragment factory is available. The original URL may be null only for blObjectName
     * "FileSD".
     */
    private fun createPdfViewerHostArgsOrNull(
        attachmentModel: AttachmentModel,
        fileType: FileUtil.FileType
    ): PdfViewerHostArgs? {
        // для невалидной модели аргументы не создаём
        if (!attachmentModel.isValidModel) {
            return null
        }

        // аргументы создаются только для файлов ЭДО
        val edoFileModel = attachmentModel as? AttachmentEdoFileModel ?: return null
        val originalUrl = edoFileModel.relativeOriginalUrl

        // для FileSD допускается отсутствие ссылки на оригинал
        if (originalUrl == null && args.attachmentParams.blObjectName != "FileSD") {
            return null
        }

        val localUri = edoFileModel.localUri?.substringAfter("file://")

        return if ((fileType == FileUtil.FileType.PDF || fileType == FileUtil.FileType.DOC) && pdfViewerFragmentFactory != null) {
            PdfViewerHostArgs(
                pdfFragmentFactory = pdfViewerFragmentFactory,
                localUri = localUri,
                attachmentId = attachmentModel.id,
                fileType = fileType,
                title = attachmentModel.name,
                blObjectName = args.attachmentParams.blObjectName,
                fileNameWithExt = attachmentModel.fileName(),
                originalUrl = originalUrl,
                isFormalized = edoFileModel.isFormalized,
                docType = edoFileModel.docType,
                docSubType = edoFileModel.docSubType,
                formatVersion = edoFileModel.formatVersion,
                formatSubVersion = edoFileModel.formatSubVersion
            )
        } else {
            null
        }
    }

    /**
     * Items are added only when VIEW_DETAILS is allowed. A signed attachment gets the signature
     * item first and then the details item; an unsigned one gets only details. An invalid or
     * non-EDO model, or an active red button, gives an empty menu.
     */
    private fun createToolbarMenuItems(attachmentModel: AttachmentModel): List<HasToolbarMenu.ToolbarMenuItem> {
        return if (attachmentModel is AttachmentEdoModel && attachmentModel.isValidModel && !isRedButtonActive()) {
            mutableListOf<HasToolbarMenu.ToolbarMenuItem>().also {
                if (attachmentModel.allowedActionsTypes.contains(AttachmentActionType.VIEW_DETAILS)) {
                    if (attachmentModel.isSigned) {
                        it.add(HasToolbarMenu.ToolbarMenuItem(TOOLBAR_MENU_ITEM_ID_SIGNATURE, SbisMobileIcon.Icon.smi_medal))
                    }
                    it.add(HasToolbarMenu.ToolbarMenuItem(TOOLBAR_MENU_ITEM_ID_DETAILS, SbisMobileIcon.Icon.smi_navBarMore))
                }
            }
        } else {
            emptyList()
        }
    }

    /**
     * Only AttachmentEdoFileModel is considered, and inside run the bare names such as localUri,
     * docType and relativeOriginalUrl belong to the model. URL files get WithDownload args,
     * SABYREPORT files get WithoutDownload args, and every other type yields null.
     */
    private fun createUrlViewerArgsOrNull(
        attachmentModel: AttachmentModel,
        fileType: FileType,
        previewSources: List<AttachmentPreviewSource>
    ): UrlViewerArgs? {
        return (attachmentModel as? AttachmentEdoFileModel)?.run {
            when (fileType) {
                FileType.URL -> {
                    UrlViewerArgs.WithDownload(
                        id = attachmentId,
                        type = fileType,
                        attachmentFileName = attachmentModel.fileName(),
                        previewSources = previewSources,
                        blObjectName = args.attachmentParams.blObjectName,
                        localPath = localUri?.substringAfter("file://"),
                        isFormalized = isFormalized,
                        docType = docType,
                        docSubType = docSubType,
                        formatVersion = formatVersion,
                        formatSubVersion = formatSubVersion,
                        relativeUrl = relativeOriginalUrl
                    )
                }
                // The URL falls back in order from diskSharedUrl to the args' urlId and then to
                // originalUrl with "/api/v1/" replaced by "/" and ".sabyreport" removed. For
                // example, "/api/v1/doc.sabyreport" becomes "/doc". If all three are null, the
                // function returns null.
                FileType.SABYREPORT -> {
                    UrlViewerArgs.WithoutDownload(
                        id = attachmentId,
                        type = fileType,
                        attachmentFileName = attachmentModel.fileName(),
                        previewSources = previewSources,
                        url = diskSharedUrl ?: args.attachmentParams.attachmentId.urlId ?: originalUrl?.replace("/api/v1/", "/")?.replace(".sabyreport", "") ?: return null
                    )
                }
                else -> null
            }
        }
    }

    /**
     * Создать содержимое для отображения вложения.
     */
    private fun createViewerContent(attachmentModel: AttachmentModel): AttachmentViewerContent? {
        // Models without flags are treated as having an empty flag set, so only the red-button,
        // folder and validity branches can apply to them.
        val flags = (attachmentModel as? AttachmentFlagsModel)?.flags.orEmpty()
        // Branch order decides the outcome: an active red button wins over every flag, DELETED
        // wins over ACCESS_DENIED, and all of these stubs are chosen before the folder and
        // validity checks.
        return when {
            isRedButtonActive() -> Stub(stubContentFactory.accessDeniedStub(requestAccessOrNull(), enableRequestAccessFeature = enableRequestAccessFeature))
            flags.contains(AttachmentFlag.DELETED) -> Stub(StubViewCase.PAGE_NOT_FOUND.content)
            flags.contains(AttachmentFlag.ACCESS_DENIED) -> Stub(stubContentFactory.accessDeniedStub(requestAccessOrNull(), enableRequestAccessFeature = enableRequestAccessFeature))
            flags.contains(AttachmentFlag.MALWARE) -> Stub(stubContentFactory.malwareStub())
            attachmentModel.isFolder -> Previewer(
                FolderPreviewerArgs(
                    blObjectName = args.attachmentParams.blObjectName,
                    attachmentId = attachmentId,
                    title = attachmentModel.name,
                    allowedActionResolver = args.allowedActionResolver,
                    isSbisDiskArchive = (attachmentModel as? AttachmentFlagsModel)?.run { this.flags.contains(AttachmentFlag.SBIS_DISK) } == true
                )
            )
            // For an invalid model the screen can only show the preview URI passed in the args;
            // with no such URI the result is null and the current content stays as it is.
            attachmentModel.isValidModel.not() -> {
                args.previewUri?.let { previewUri ->
                    var fileType = FileUtil.detectFileType(args.title ?: "")
                    // The type is detected from the title, and anything the file previewer cannot
                    // show is treated as IMAGE; for example, a title with an unsupported extension
                    // is previewed as an image.
                    if (fileType !in FilePreviewerFragment.supportedPreviewTypes) {
                        fileType = FileType.IMAGE
                    }
                    // canShowOnlyPreview is false for VIDEO, and also for PDF and DOC while
                    // connected, so those cases return null. Offline, every non-video type shows
                    // the preview.
                    if (canShowOnlyPreview(fileType)) {
                        Previewer(
                            createPreviewerContentArgs(
                                previewSourcesFactory.create(
                                    previewUri
                                ),
                                attachmentModel,
                                fileType
                            )
                        )
                    } else {
                        null
                    }
                }
            }
            else -> {
                // Если превью не нужно обрабатывать, то используем оригинальный урл
                val argsPreviewUri = args.previewUri?.let {
                    // File and content URIs, and any URI once an encrypted download has finished,
                    // are passed through validateLocalUriAsPreviewUri for the model's type; remote
                    // URLs are used as they are.
                    if (URLUtil.isFileUrl(it)
                        || URLUtil.isContentUrl(it)
                        || encryptAttachDownloaded
                    ) {
                        attachmentModel.type.validateLocalUriAsPreviewUri(it)
                    } else {
                        it
                    }
                }

                val previewSources = previewSourcesFactory.create(attachmentModel.previewUris(), attachmentModel.originalPreviewUri()).toMutableList()
                // The args' preview URI is appended after the model's sources with PreviewSize(1,
                // 1).
                if (argsPreviewUri != null) previewSources.add(previewSourcesFactory.createPreviewSource(uri = argsPreviewUri, size = PreviewSize(1, 1)))
                // Here the file type comes from the model itself, not from the title as in the
                // invalid-model branch.
                Previewer(createPreviewerContentArgs(previewSources, attachmentModel, attachmentModel.type))
            }
        }
    }

    /**
     * Тип шифрования вложения или null, если вложение не зашифровано.
     */
    private fun AttachmentModel.encryptionType(): EncryptionType? =
        (this as? AttachmentEncryptionTypeModel)?.encryptionType

    /**
     * Закрыть экран просмотрщика.
     */
    private fun finish() {
        // Inside apply, finish() resolves to the view's finish because the view is the innermost
        // receiver; this does not recurse into the presenter.
        view?.apply {
            needFinish = false

            finish()
        } ?: run {
            needFinish = true
        }
    }

    /**
     * True when the model has preview URIs or belongs to the stub-required model type.
     */
    private fun getHasPreviewOrStub(model: AttachmentModel): Boolean {
        return model.previewUris() != null || model is AttachmentStubRequiredModel
    }

    /**
     * Проверка кеширования вложения.
     */
    private fun isCached(model: AttachmentModel) = model.id.localId != 0L

    /**
     * Проверить, что событие относится к текущему аттачу по идентификатору AttachId.
     */
    private fun isExpectedByIds(eventData: EventData): Boolean {
        // Compares the event's AttachId value with the disk UUID string. When diskUuid is null,
        // only events without an AttachId match.
        return eventData.data["AttachId"] == attachmentId.diskUuid?.toString()
    }

    /**
     * Проверка, что вложение не саби-репорт без идентификаторов.
     */
    private fun isNotInvalidSabyReport(model: AttachmentModel) =
        model.type != FileType.SABYREPORT || model.id.urlId != null || args.attachmentParams.attachmentId.urlId != null || model.getOriginalUrl() != null

    /**
     * Проверка, что видео можно воспроизвести.
     */
    private fun isNotUnsupportedVideo(model: AttachmentModel): Boolean {
        // A converted video is always playable. Otherwise the video is playable only if the player
        // supports its extension and the original URL is present. Any model that is not a video
        // model passes.
        if (model is AttachmentEdoVideoModel) {
            val fileExtension = model.getExtension()
            val isNeedReadVideoFromServer = !videoPlayer.isSupportedFormat(fileExtension) || model.originalUrl == null
            val isVideoConverted = model.convertedVideoUrl != null

            return if (isVideoConverted) true
            else !isNeedReadVideoFromServer
        }
        return true
    }

    /**
     * Перечень аргументов, при которых следует учитывать состояние КЭ.
     */
    private fun isRedBtnSensitiveArgs(): Boolean = args is InstructionViewerArgs

    /**
     * Проверка активации красной кнопки.
     */
    private fun isRedButtonActive(): Boolean = isRedButtonActivated == true && isRedBtnSensitiveArgs()

    /**
     * Models without a size count as updated. In isValidModel below, && binds tighter than ||, so
     * a model is valid either when it is updated, or when it has a preview or stub, is cached
     * (non-zero localId), is not encrypted, is a playable video and is not an unidentified
     * SABYREPORT.
     */
    private fun isUpdated(model: AttachmentModel) =
        (model as? AttachmentSizeModel)?.isValidSize != false

    /**
     * Проверка модели на валидность.
     */
    private val AttachmentModel.isValidModel: Boolean
        get() = isUpdated(this) || getHasPreviewOrStub(this) && isCached(this) && isNotEncrypted && isNotUnsupportedVideo(this) && isNotInvalidSabyReport(this)

    /**
     * With a view attached the notice is sent at once with the current args; otherwise the flag
     * makes attachView send it later.
     */
    private fun notifyAttachmentChanged() {
        view?.apply {
            needNotifyAttachmentChanged = false

            notifyAttachmentChanged(args)
        } ?: run {
            needNotifyAttachmentChanged = true
        }
    }

    /**
     * Колбэк на расшифровку вложения.
     */
    private fun onAttachmentDecrypted() {
        // A forced re-read brings in the decrypted state of the model.
        readAttachment(true)
    }

    /**
     * Колбэк на удаление вложения.
     */
    private fun onAttachmentDeleted() {
        // With no view attached the removal notice is not stored for later, unlike finish and
        // change notices.
        view?.notifyAttachmentRemoved(args)
    }

    /**
     * Колбэк на переименование вложения.
     */
    private fun onAttachmentRenamed() {
        // Forced re-read, so the renamed title reaches updateAttachmentName through
        // onReadAttachmentSuccess.
        readAttachment(true)
    }

    /**
     * Колбэк на загрузку зашифрованного вложения.
     */
    private fun onEncryptAttachmentDownloaded() {
        // The flag is set before the read, so the new model is no longer routed to
        // EncryptedFilePreviewerArgs and the args' preview URI is treated as local.
        encryptAttachDownloaded = true
        readAttachment(true)
    }

    /**
     * Пришел пуш-эвент в вьювере
     */
    private fun onEvent(eventData: EventData) {
        // Events for other attachments are ignored.
        if (isExpectedByIds(eventData).not()) return

        // When the event carries an error status under "OnReadAttachmentErrorCode", the matching
        // stub is offered to showStubIfNeed and handling stops there. Otherwise an
        // "OnReadAttachmentInfoSuccess" event triggers a forced read marked as event-driven.
        RefreshErrorHandler.handleAsStatus(eventData.data, "OnReadAttachmentErrorCode")?.run {
            val stubWithContent = stubContentFactory.createStub(this, requestAccessOrNull(), enableRequestAccessFeature = enableRequestAccessFeature)
            stubWithContent?.run {
                showStubIfNeed(this)
                return
            }
        }
        if (eventData.isEvent("OnReadAttachmentInfoSuccess")) {
            readAttachment(forceUpdate = true, isEvent = true)
        }
    }

    /**
     * Колбэк на подключении интернета.
     */
    private fun onNetworkConnected() {
        // Re-reads, without forcing, only when no valid model is stored yet or when the current
        // stub holds a LoadDataException of type NO_INTERNET_CONNECTION.
        val viewerContent = content as? Stub
        val throwable = viewerContent?.throwable
        val loadDataException = throwable as? LoadDataException

        if (attachmentModel == null || loadDataException?.type == LoadDataException.Type.NO_INTERNET_CONNECTION) {
            readAttachment(forceUpdate = false)
        }
    }

    /**
     * A failed read is only logged: the content stays as it was, and a Loading state stays
     * Loading.
     */
    private fun onReadAttachmentFailed(throwable: Throwable) {
        Timber.e(throwable)
    }

    /**
     * Обработать успешное получение информации о вложении.
     */
    private fun onReadAttachmentSuccess(attachmentModel: AttachmentModel) {
        // Adopting the model's id redirects the event filters and every later read to it.
        if (attachmentId != attachmentModel.id) attachmentId = attachmentModel.id
        // The title is replaced unless it is marked immutable, the new name is empty, or it
        // already matches.
        if (!args.isImmutableTitle && attachmentModel.name.isNotEmpty() && args.title != attachmentModel.name) updateAttachmentName(attachmentModel)
        // The flags provider and the stored model are updated only from valid models; invalid ones
        // still shape the menu, buttons and content below.
        if (attachmentModel.isValidModel) {
            updateAttachmentFlagsProvider(attachmentModel)
            // For red-button-sensitive args with an activated red button the model is not kept, so
            // openAttachment cannot act on it.
            if (isRedButtonActivated != true || !isRedBtnSensitiveArgs()) this.attachmentModel = attachmentModel
        }
        toolbarMenuItems = createToolbarMenuItems(attachmentModel)
        floatingButtons = createFloatingButtons(attachmentModel)

        // When createViewerContent returns null, the new menu and buttons are stored but not
        // applied, and the old content stays on screen.
        createViewerContent(attachmentModel)?.run {
            val savedContent = content
            // не перерисовываем Previewer на тот же самый аттач, если его аргументы SabyDoc не изменились
            if (this is Previewer<*> && savedContent is Previewer<*>) {
                val newArgs = args
                val oldArgs = savedContent.args
                if (newArgs is SabyDocViewerHostArgs && oldArgs is SabyDocViewerHostArgs) {
                    if (newArgs.args == oldArgs.args) {
                        applyToolbarMenu()
                        applyFloatingButtons()
                        applyImmersiveModeSupport()
                        return
                    }
                }
            }
            content = this
            applyAllViewState()
        }
    }

    /**
     * Обработка ошибки от красной кнопки.
     */
    private fun onRedButtonStateReceiveFailed(error: Throwable) {
        Timber.d(error)

        // A failure to get the red-button state is treated as not activated, which opens the gate
        // for the first read.
        isRedButtonActivated = false
        readAttachmentAtFirstTime()
    }

    /**
     * Обработка результата от красной кнопки.
     *
     * @param isActivated флаг активации красной кнопки
     */
    private fun onRedButtonStateReceived(isActivated: Boolean) {
        // Storing the state opens readAttachment's button gate, so the first read can run if the
        // event subscription is also ready.
        isRedButtonActivated = isActivated
        readAttachmentAtFirstTime()
    }

    /**
     * Запросить информацию о вложении.
     *
     * @param forceUpdate принудительное обновление
     */
    private fun readAttachment(forceUpdate: Boolean, isEvent: Boolean = false) {
        // The red-button state matters only for InstructionViewerArgs. For those, reading waits
        // until the state is known; other args read as soon as the events subscription is up.
        val isButtonReady = isRedButtonActivated != null || !isRedBtnSensitiveArgs()
        if (!isSubscribedToEvents || !isButtonReady) return

        // Set only after both gates pass, so readAttachmentAtFirstTime does nothing after this
        // point.
        isReadCalledAtLeastOne = true

        val currentContent = content

        // если показана заглушка с ошибкой, то на время загрузки показываем прогресс
        if (currentContent is Stub && currentContent.throwable != null) {
            // Only stubs caused by an error are replaced with progress; stubs without a throwable,
            // such as access denied, stay on screen during the read.
            content = Loading
            applyContent()
        }
        // Setting the serial disposable disposes any read still in flight, so only the newest read
        // reaches onReadAttachmentSuccess.
        readAttachmentDisposable.set(
            readAttachmentModelUseCase.readAttachmentModel(attachmentId = attachmentId, forceUpdate = forceUpdate, isEvent = isEvent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onReadAttachmentSuccess, ::onReadAttachmentFailed)
        )
    }

    /**
     * Called from the subscription callback and both red-button callbacks; it reads only until one
     * read has passed the gates.
     */
    private fun readAttachmentAtFirstTime() {
        if (!isReadCalledAtLeastOne) readAttachment(false)
    }

    /**
     * Returns null when there is no request-access provider or the attachment has no disk object
     * id; the stub factory then builds the access-denied stub without an action button.
     */
    private fun requestAccessOrNull(): (() -> Unit)? {
        if (attachmentRequestAccessProvider == null) return null
        val diskObjectId = attachmentId.diskObjectId ?: return null
        return {
            debounceActionHandler.handle {
                // The property is read again inside the handler, so a null provider at that moment
                // skips the request.
                val requestAccessProvider = attachmentRequestAccessProvider ?: return@handle
                // Results arrive on the main thread and go to handleAccessRequestResult; errors
                // are only logged.
                requestAccessDisposable.set(
                    requestAccessProvider.sendRightAccessRequest(diskObjectId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::handleAccessRequestResult) { Timber.e(it) }
                )
            }
        }
    }

    /**
     * Поделиться вложением.
     */
    private fun shareAttachment() {
        // When the factory returns no action for SHARE, nothing happens.
        localActionFactory.create(
            attachmentId = attachmentId,
            blObjectName = args.attachmentParams.blObjectName,
            action = AttachmentActionType.SHARE
        )?.let { action ->
            actionPerformer.performAction(action)
        }
    }

    /**
     * Показать список подписей.
     */
    private fun showSignatureList() {
        // Runs only with an attached view. A missing redaction UUID throws in debug builds and is
        // only logged in other builds.
        view?.apply {
            val uuid = attachmentId.diskRedactionUuid
            if (uuid == null) {
                val error = IllegalArgumentException("Required value was null")
                if (isDebug()) throw error
                Timber.e(error)
                return@apply
            }
            showSignatureList(uuid, args.attachmentParams.blObjectName)
        }
    }

    /**
     * Отобразить заглушку, если необходимо, если запрос данных провалился или инета нет, или контент еще загружается.
     */
    private fun showStubIfNeed(errorStub: RefreshErrorStub) {
        // An error stub replaces the content only while it is still Loading, or when the stub is
        // marked as overlapping content. For example, ACCESS_DENIED from the factory replaces a
        // shown previewer, while SERVICE_UNAVAILABLE is shown only during loading.
        val isContentPreloaded = content is Loading
        if (!isContentPreloaded && !errorStub.isOverlappingContent) {
            return
        }
        content = Stub(errorStub.stubContent)
        // Immersive mode is switched off whenever a stub is shown.
        onChangeImmersiveModeSupport(false)
        applyAllViewState()
    }

    /**
     * Обновить провайдер флагов переданного вложения.
     */
    private fun updateAttachmentFlagsProvider(attachmentModel: AttachmentModel) {
        // The args object is changed in place, so the flags provider that AttachmentViewerFacade
        // reads for thumbnails now reflects the loaded model.
        args.flagsProvider = AttachmentFlagsProvider.ByAttachmentModel(attachmentModel)
        notifyAttachmentChanged()
    }

    /**
     * Установить полученное имя.
     */
    private fun updateAttachmentName(attachmentModel: AttachmentModel) {
        // The title gets the model's name with its extension, and this mutates the shared args
        // object.
        args.title = attachmentModel.nameWithExt()
        notifyAttachmentChanged()
    }

    /**
     * Просмотр деталей вложения.
     */
    private fun viewAttachmentDetails() {
        // When the args carry no delete service, a default DefAttachmentDeleteService is passed.
        view?.showAttachmentDetails(
            AttachmentDetailsArgs(
                attachmentId = attachmentId,
                blObjectName = args.attachmentParams.blObjectName,
                allowedActionResolver = args.allowedActionResolver,
                appliedActions = args.detailsAppliedActions,
                moveScreenIntentFactory = args.moveScreenIntentFactory,
                deleteService = args.deleteService ?: DefAttachmentDeleteService()
            )
        )
    }

    //region Implementation

    override fun detachView() {
        // Only the view reference is dropped and controller events are paused; all presenter state
        // is kept for the next attachView.
        view = null
        subscriptionManager.pause()
    }

    /**
     * On success the stub is rebuilt without an action, so the request button disappears and a
     * confirmation message is shown. On failure the server's message is shown when it is not
     * blank; otherwise a generic error is shown.
     */
    override fun handleAccessRequestResult(result: SendRightAccessRequestResult) {
        when (result) {
            is SendRightAccessRequestResult.Success -> {
                content = Stub(stubContentFactory.accessDeniedStub(enableRequestAccessFeature = enableRequestAccessFeature))
                applyContent()
                view?.showMessage(ru.gardetra.sbis.attachments.R.string.attachments_viewer_access_denied_request_sent)
            }

            is SendRightAccessRequestResult.Failure -> {
                if (result.userFriendlyErrorMessage.isNotBlank()) {
                    view?.showError(result.userFriendlyErrorMessage)
                } else {
                    view?.showError(ru.gardetra.sbis.common.R.string.common_unknown_error)
                }
            }
        }
    }

    /**
     * The value is stored even while hidden and is applied when the screen becomes visible.
     */
    override fun onChangeImmersiveModeSupport(isImmersiveModeSupport: Boolean) {
        this.isImmersiveModeSupport = isImmersiveModeSupport
        applyImmersiveModeSupport()
    }

    /**
     * Disposes every subscription and cancels mainScope, so the presenter cannot be reused
     * afterwards.
     */
    override fun onDestroy() {
        fullLifecycleDisposable.dispose()
        readAttachmentDisposable.dispose()
        requestAccessDisposable.dispose()
        subscriptionManager.dispose()
        mainScope.cancel()
    }

    /**
     * Only the share button is handled; any other params are ignored.
     */
    override fun onFloatingButtonClick(params: ButtonsContainer.Button.Params) {
        when (params) {
            AttachmentButtonParams.shareButton -> shareAttachment()
        }
    }

    /**
     * Only the visibility-gated parts are reapplied; content and floating buttons do not depend on
     * visibility.
     */
    override fun onIsVisibleForUserChanged(isVisibleForUser: Boolean) {
        this.isVisibleForUser = isVisibleForUser
        applyToolbarMenu()
        applyImmersiveModeSupport()
    }

    /**
     * Returns true for the two item ids built in createToolbarMenuItems and false for every other
     * id.
     */
    override fun onToolbarMenuItemClick(menuItemId: Int): Boolean {
        return when (menuItemId) {
            TOOLBAR_MENU_ITEM_ID_DETAILS -> {
                viewAttachmentDetails()
                true
            }
            TOOLBAR_MENU_ITEM_ID_SIGNATURE -> {
                showSignatureList()
                true
            }
            else -> false
        }
    }

    /**
     * Acts only when a stored model exists and its id equals the requested id. Videos go to
     * viewVideoBehaviour; other files use the OPEN local action, if the factory provides one.
     */
    override fun openAttachment(attachmentId: AttachmentId) {
        attachmentModel?.takeIf { it.id == attachmentId }?.let {

            if (it.type == FileType.VIDEO) {
                viewVideoBehaviour.viewVideo(args.attachmentParams.blObjectName, it)
            } else {
                localActionFactory.create(
                    attachmentId = attachmentId,
                    blObjectName = args.attachmentParams.blObjectName,
                    action = AttachmentActionType.OPEN
                )?.let { action ->
                    actionPerformer.performAction(action)
                }
            }

        }
    }

    /**
     * The order matters: the view is set first so that pending notices can be delivered, then all
     * state is applied and events resume. A pending finish runs last.
     */
    override fun attachView(view: AttachmentViewerView) {
        this.view = view
        if (needNotifyAttachmentChanged) notifyAttachmentChanged()
        applyAllViewState()
        subscriptionManager.resume()
        if (needFinish) finish()
    }

    //endregion Implementation

    companion object {
        /**
         * These ids are the ones used for the toolbar items in createToolbarMenuItems and matched
         * in onToolbarMenuItemClick.
         */
        private const val TOOLBAR_MENU_ITEM_ID_DETAILS = 2
        private const val TOOLBAR_MENU_ITEM_ID_SIGNATURE = 1
    }
}
