/*
 * Drives a receipt card screen, turning results from the receipt interactor into list view models
 * and toolbar state. Construction starts everything: it requests catalog access, registers a
 * force-refresh callback, sets the filter, starts collecting the interactor's data flow in
 * viewModelScope and posts an initial opened event. Each emitted result is merged with the
 * previous one, stored in latestResult and routed to one of several display paths. The
 * ReceiptProvider extensions configure the provider with feature flags and click callbacks, and
 * keep folder and additional-field expansion in fields so that rebuilt lists keep what the user
 * opened. onCleared releases the subscriptions, the interactor and the refresh callback.
 */
package ru.gardetra.sbis.business.receipt.view.card

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptOpenedEvent
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptParams
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptSwipedBackEvent
import ru.gardetra.sbis.business.common.ui.base.Error
import ru.gardetra.sbis.business.common.ui.base.state_vm.DisplayedErrors
import ru.gardetra.sbis.business.common.ui.base.state_vm.InformationVM
import ru.gardetra.sbis.business.receipt.domain.ReceiptFilter
import ru.gardetra.sbis.business.receipt.domain.ReceiptInteractor
import ru.gardetra.sbis.business.receipt.domain.ReceiptProvider
import ru.gardetra.sbis.business.receipt.domain.base.RepoResult
import ru.gardetra.sbis.business.receipt.domain.items.Resume
import ru.gardetra.sbis.business.receipt.utils.ForceRefreshActionHolder
import ru.gardetra.sbis.business.receipt.utils.permission.ReceiptPermissionManager
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.video_monitoring_decl.model.CameraInfo
import timber.log.Timber

/**
 * Основная вьюмодель для организации взаимодействия между chief-fragment/activity, Receipt-list-fragment в них,
 * toolbar'ом и интерактором.
 */
@Suppress("ComplexMethod")
internal class ReceiptVM @Inject constructor(@Named("ScreenTag") private val screenTag: String,
                                             @Named("isTablet") val isTablet: Boolean,
                                             private val params: ReceiptParams,
                                             val toolbarVM: ReceiptToolbarVM,
                                             private val filter: ReceiptFilter,
                                             private val interactor: ReceiptInteractor,
                                             private val router: ReceiptRouter,
                                             private val rxBus: RxBus,
                                             private val resourceProvider: ResourceProvider,
                                             private val refreshActionHolder: ForceRefreshActionHolder,
                                             private val permissionManager: ReceiptPermissionManager,
                                             receiptDependency: ReceiptDependency) : ViewModel() {

    //region Приватные переменные/поля
    /**
     * Признак открытого разворота. True означает "Данная ветка должна быть развернута", false "Данная ветка закрыта".
     * Используется только когда работает галочка "Открытвать разворот по умолчанию"
     */
    private var isAdditionalFieldsExpanded = false

    /**
     * True while a refresh started by refresh() is running; hideProgress clears it on any result
     * or error, and forceUpdateAction refuses to refresh while it is set.
     */
    val isRefresh: ObservableField<Boolean> = ObservableField(false)

    /**
     * Set in init from latestResult.isEmpty before the first fetch, and cleared by hideProgress.
     */
    val isInitialProgress: ObservableField<Boolean> = ObservableField(false)

    /**
     * Holds either the view models built by toViewModelList or a single InformationVM placeholder
     * from showNoContent.
     */
    val list: ObservableField<List<BaseObservable>> = ObservableField(emptyList())

    /**
     * Only showAdditionalContent writes this, so showNoContent leaves the previous additional
     * items in place.
     */
    val additionalList: ObservableField<List<BaseObservable>> = ObservableField(emptyList())

    val listTag: String = LIST_TAG

    val containerBackgroundColorAttr: ObservableInt = ObservableInt(R.attr.unaccentedAdaptiveBackgroundColor)

    val listBackgroundColorAttr: ObservableInt = ObservableInt(0)

    /**
     * Last merged result; mergeResults reads its error so an earlier error can outlive a later
     * result that has none.
     */
    private var latestResult: RepoResult<ReceiptProvider> = RepoResult(null)

    /**
     * Stays true until the user expands a folder or additional fields, or a non-empty nomenclature
     * list is built; while true, default expansion settings apply.
     */
    private var isFirstContent: Boolean = true
    /**
     * Множество id раскрытых папок
     */
    private var expandedFolders: Set<String> = mutableSetOf()

    /**
     * Holds the catalog-access subscription until onCleared.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Emits network-error header texts for observeToast.
     */
    private val toastSubject = PublishSubject.create<String>()

    private val configuration = receiptDependency.featureConfiguration

    /**
     * Filled asynchronously by checkAccessForCatalog and read when a purchase is clicked, so an
     * answer that arrives late still applies.
     */
    private val hasCatalogAccess = ObservableBoolean()

    /**
     * Supplies the shared placeholders (noDataError, networkError, unknownError) and maps a
     * Throwable to an InformationVM via from().
     */
    private val errorVmProvider = object : DisplayedErrors {}

    /**
     * Показывается ли модуль "Видеомониторинг"
     */
    private val hasVideoMonitoringFeature = receiptDependency.videoMonitoringFeature != null

    // анимация списка включается конфигурацией
    val listAnimator: DefaultItemAnimator? = DefaultItemAnimator().also { animator ->
        animator.removeDuration = 0
        // Null when withListAnimation is off; when on, removals are instant and change animations
        // are disabled.
        animator.supportsChangeAnimations = false
    }.takeIf { configuration.withListAnimation }
    //endregion

    private val forceUpdateAction = {
        val canUpdate = !interactor.isInProgress && isInitialProgress.get() != true && isRefresh.get() != true
        if (canUpdate) refresh()
        canUpdate
    }

    //region Методы жизненного цикла
    init {
        // Runs before the first fetch, so access is usually known before a purchase can be
        // clicked.
        checkAccessForCatalog()
        // The registered callback calls refresh() and returns true only when the interactor is
        // idle and neither progress flag is set; otherwise it returns false and does nothing.
        refreshActionHolder.action = forceUpdateAction
        // latestResult still has no content here, so this turns on the initial progress indicator.
        isInitialProgress.set(latestResult.isEmpty)
        // The filter is set before fetchData starts collecting.
        interactor.setFilter(filter)
        fetchData()

        // Posts a placeholder event with empty titles, no cameras, company id 0 and a no-op camera
        // action; processSummary posts a full one once content arrives.
        sendReceiptOpenedEvent()
    }
    //endregion

    private fun checkAccessForCatalog() {
        // Errors are only logged, so hasCatalogAccess then stays false.
        permissionManager.checkForCatalogAccess()
            .subscribe(hasCatalogAccess::set, { error -> Timber.e(error) })
            .addTo(disposables)
    }

    /**
     * Each call starts a new collection in viewModelScope. catch sits before onEach, so it handles
     * only upstream errors, and after an error that collection ends.
     */
    private fun fetchData() {
        interactor.fetchData()
            .catch { error -> handleError(error) }
            .onEach { result -> handleResult(result) }
            .launchIn(viewModelScope)
    }

    /**
     * Replaces the list with an error placeholder but leaves latestResult unchanged.
     */
    private fun handleError(error: Throwable) {
        hideProgress()

        // сетевые ошибки не логируем
        if (error !is Error.NetworkError) {
            Timber.e(error)
        }

        val errorVm = errorVmProvider.from(error)
        showNoContent(errorVm)
    }

    /**
     * Runs for every emission of the data flow.
     */
    private fun handleResult(newResult: RepoResult<ReceiptProvider>) {
        hideProgress()

        val result = mergeResults(newResult)

        latestResult = result

        // False when content is null or empty; after mergeResults the content is never null.
        val hasContent = result.content?.isEmpty() == false

        // Order matters. Example: non-empty content with networkError shows the list plus a toast,
        // while empty content with no error shows unknownError.
        when {
            hasContent && result.error != null -> showContentWithError(result.error!!)
            result.error != null -> showNoContent(result.error!!)
            !hasContent -> showNoContent(errorVmProvider.unknownError)
            else -> showAllContent()
        }

        // Uses the unmerged result's callback, so nothing is invoked when the new result has no
        // content; it runs after the lists are updated.
        newResult.content?.loadingCompleteCallback?.invoke()
    }

    private fun hideProgress() {
        isInitialProgress.set(false)
        isRefresh.set(false)
    }

    /**
     * Example: a previous error E followed by noDataError keeps E. With no previous error,
     * noDataError stays only if the new content is empty, and non-empty content clears it. Any
     * other new error wins, and a null new error falls back to E.
     */
    private fun mergeResults(newResult: RepoResult<ReceiptProvider>): RepoResult<ReceiptProvider> {
        // A null content becomes an empty provider, so later checks need no null handling.
        val newContent = newResult.content ?: ReceiptProvider(nomenclatures = emptyList())
        val newError = when (newResult.error) {
            // пустой список исходя из функциональности считаем ошибкой
            errorVmProvider.noDataError -> when {
                // для случая локального поиска показываем последний статус ошибки
                latestResult.error != null -> latestResult.error

                // если в последней и текущей выборке ответ полностью пуст - показываем ошибку
                // иначе - сбрасываем ошибку и выводим найденное
                newContent.isEmpty() -> newResult.error

                else -> null
            }

            // если новая ошибка отсутствует, но последняя ошибка содержит сообщение поиска
            // оставляем его
            else -> newResult.error ?: latestResult.error
        }

        return RepoResult(newContent, newError)
    }

    /**
     * With predefined titles the toolbar is left alone and no detailed opened event is posted.
     */
    private fun processSummary(summary: Resume) {
        if (toolbarVM.hasPredefinedTitles()) return

        // The title resource is a format string filled with the summary arguments as varargs.
        val title = String.format(resourceProvider.getString(summary.titleRes), *summary.titleArguments)

        val subtitle = summary.companyName
        // The camera icon needs both the video-monitoring feature and at least one camera.
        val showCameraIcon = hasVideoMonitoringFeature && summary.cameraInfo.isNotEmpty()
        toolbarVM.title.set(title)
        toolbarVM.subtitle.set(subtitle)
        toolbarVM.cameraIconShown.set(showCameraIcon)

        if (showCameraIcon) {
            val cameraIconAction = {
                router.showVideoMonitoring(summary.cameraInfo, summary.saleCompanyId, title, subtitle)
            }
            toolbarVM.cameraIconAction.set(cameraIconAction)
        } else {
            // Resets the action so one from an earlier summary does not remain.
            toolbarVM.cameraIconAction.set {}
        }

        // Reposts the opened event with the toolbar data and the same camera action the toolbar
        // now holds.
        sendReceiptOpenedEvent(
            title = title,
            subtitle = subtitle,
            cameras = summary.cameraInfo,
            saleCompanyId = summary.saleCompanyId,
            cameraAction = toolbarVM.cameraIconAction.get()
        )
    }

    /**
     * Builds the event from filter.paymentId and screenTag; close goes back through the router,
     * and camera invokes cameraAction only if one was given.
     */
    private fun sendReceiptOpenedEvent(
        title: String = "",
        subtitle: String = "",
        cameras: List<CameraInfo> = listOf(),
        saleCompanyId: Int = 0,
        cameraAction: (() -> Unit)? = null,
    ) = rxBus.post(
        ReceiptOpenedEvent(
            paymentId = filter.paymentId,
            screenTag = screenTag,
            toolbarTitle = title,
            toolbarSubtitle = subtitle,
            cameras = cameras,
            saleCompanyId = saleCompanyId,
            closeIconAction = { router.goBack() },
            cameraIconAction = { cameraAction?.invoke() }
        )
    )

    //region Методы логики показа списка
    private fun showAdditionalContent() {
        with(latestResult) {
            additionalList.set(content?.toAdditionalViewModelList() ?: emptyList())
        }
    }

    /**
     * showContent runs first because toViewModelList reads isFirstContent before
     * toAdditionalViewModelList may clear it.
     */
    private fun showAllContent() {
        showContent()
        showAdditionalContent()
    }

    private fun showContent() {
        with(latestResult) {
            list.set(content?.toViewModelList() ?: emptyList())
        }
    }

    private fun showContentWithError(error: InformationVM) {
        showAllContent()

        // Only the shared networkError triggers a toast, and blank header text is skipped.
        if (error == errorVmProvider.networkError) {
            resourceProvider.getString(error.headerResId)
                .takeIf(String::isNotBlank)
                ?.let(toastSubject::onNext)
        }
    }

    private fun showNoContent(error: InformationVM) {
        // The error placeholder becomes the only item in the main list.
        error.configure { }
        list.set(listOf(error))
    }

    private fun ReceiptProvider.toAdditionalViewModelList(): List<BaseObservable> {
        // The trailing empty cell is added only on phones when withReceiptAdditionalScroll is
        // enabled.
        addEmptyCellToTheEnd = configuration.withReceiptAdditionalScroll && !isTablet
        //Определеяет должны ли дополнительные поля быть открыты по умолчанию
        if (isFirstContent) {
            // openAdditionalByDefault applies only in the first-content phase; afterwards the
            // user's last choice is kept.
            isAdditionalFieldsExpanded = openAdditionalByDefault
        }
        additionalExpanded = isAdditionalFieldsExpanded

        // Saves the toggled state and the current folder ids, then rebuilds only the additional
        // list.
        expandAdditionalFieldsAction = { state ->
            isAdditionalFieldsExpanded = state
            //сохраняет данные по папкам, во избежание их автоматического схлапывания
            expandedFolders = expandedFoldersIds
            isFirstContent = false
            showAdditionalContent()
        }

        // The first non-empty nomenclature list ends the first-content phase once both lists are
        // built, so default expansion applies only once.
        if (nomenclatures.isNotEmpty()) {
            isFirstContent = false
            firstResult = false
        }
        return toAdditionalVmList()
    }

    /**
     * Calls processSummary on every rebuild, so expanding a folder also reposts the opened event.
     */
    private fun ReceiptProvider.toViewModelList(): List<BaseObservable> {
        processSummary(summaryInfo)

        //Поставноа галочки, чтобы клики не работали из "Связанных чеков"
        if (filter.isRelatedCheck) {
            // No checkAction is assigned for related receipts.
            checkClickable = false
        } else {
            // The related receipt screen gets a new ReceiptParams carrying only toolbar visibility
            // and the nomenclature flag.
            val params = ReceiptParams(
                specialToolbarVisibility = this@ReceiptVM.params.specialToolbarVisibility,
                withNomenclature = configuration.withNomenclature
            )
            checkClickable = configuration.withTiedReceipt
            checkAction = { type, id ->
                router.showRelatedCheck(type, params, id)
            }
        }

        showDateBlock = configuration.withDateBlock
        alwaysShowKopecks = configuration.withAlwaysShowKopecks
        purchaseClickable = configuration.withPanel
        openFolderByDefault = configuration.openFolderByDefault
        // Catalog access is read at click time, and the nomenclature is enabled only when both the
        // flag and access are true.
        purchaseAction = { purchase, purchaseNumber ->
            val isNomenclatureEnabled = configuration.withNomenclature && hasCatalogAccess.get()
            router.showProductPanel(purchase, purchaseNumber, listTag, isNomenclatureEnabled)
        }

        // Сохранение данных по папкам, чтобы после обновления списка при нажатии на другую папку,
        // не схлапывались уже раскрытые
        firstResult = isFirstContent
        // Passes the saved folder ids to the provider; in the first phase the next line reads them
        // back into expandedFolders.
        expandedFoldersIds = expandedFolders

        // Добавление id раскрытой/закрытой папки в соответствующий список
        if (isFirstContent) expandedFolders = expandedFoldersIds

        // Stores the ids reported by the provider and ends the first phase, then rebuilds only the
        // main list.
        expandFolderAction = { expandedFoldersIds ->
            expandedFolders = expandedFoldersIds
            isFirstContent = false
            showContent()
        }

        return toVmList()
    }

    /**
     * Backed by a PublishSubject, so toasts emitted while nothing is subscribed are not replayed.
     */
    fun observeToast(): Observable<String> = toastSubject
    //endregion

    override fun onCleared() {
        // Clearing the action stops the holder from calling back into this cleared view model.
        disposables.dispose()
        interactor.dispose()
        refreshActionHolder.clearAction()
        super.onCleared()
    }

    /**
     * Метод обновления чека
     */
    fun refresh() {
        // Ignored while the interactor is busy; hideProgress resets isRefresh when the next result
        // or error arrives.
        if (!interactor.isInProgress) {
            isRefresh.set(true)
            fetchData()
        }
    }

    fun sendReceiptSwipedBack() {
        // Tags the event with this screen's screenTag.
        rxBus.post(ReceiptSwipedBackEvent(screenTag = screenTag))
    }

    private companion object {
        @Deprecated("")
        const val LIST_TAG = "LIST_TAG"
    }
}
