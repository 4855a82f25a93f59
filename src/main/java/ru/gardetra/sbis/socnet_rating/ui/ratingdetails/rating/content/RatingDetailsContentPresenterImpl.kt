/*
 * Shows a paged list of rating authors and keeps a header counter of how many there are, on top of
 * a base presenter with two-way pagination and search. Data comes from `listCommand`. Each updated
 * page first stores its metadata, then redraws the header counter, then goes to the base class.
 * Platform events pass through `platformEventSubscriberHelper`, which turns failures into sync
 * notices and caches an error resource for the empty view. A data refresh clears that cached error
 * before the base class reloads, so only the error from the newest events remains.
 */
package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.content

import java.util.HashMap

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseSearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.socnet.generated.ActionAuthorListFilter
import ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerCallback
import ru.gardetra.sbis.socnet_common.util.SocnetCounterFormatter
import ru.gardetra.sbis.socnet_common.util.SocnetEventSubscriberHelper
import ru.gardetra.sbis.socnet_common.util.cachedErrorResId
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.ProfileOpener
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsItemVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.data.ActionAuthorListUiFilter

/**
 * Реализация [RatingDetailsContentContract.Presenter].
 *
 * @param listCommand                 команда получения данных.
 * @param subscriptionManager         менеджер подписок.
 * @param networkUtils                проверка наличия сети.
 * @param scrollHelper                хэлпер прокрутки.
 * @param showHeaderCounter           нужно ли отображать в заголовке общее количество оценивших/проголосовавших на
 * данную дату.
 */
internal class RatingDetailsContentPresenterImpl(
    private val listCommand: BaseListObservableCommand<out PagedListResult<BaseRatingDetailsItemVM>, ActionAuthorListFilter, DataRefreshedRatingControllerCallback>,
    filter: ActionAuthorListUiFilter,
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    scrollHelper: ScrollHelper,
    private val counterFormatter: SocnetCounterFormatter,
    private val showHeaderCounter: Boolean = true
) : BaseSearchableListAbstractTwoWayPaginationPresenter<
        RatingDetailsContentContract.View,
        BaseRatingDetailsItemVM,
        ActionAuthorListUiFilter,
        ActionAuthorListFilter,
        DataRefreshedRatingControllerCallback,
    >(filter, subscriptionManager, networkUtils, scrollHelper), RatingDetailsContentContract.Presenter {

    /** Метаданные, полученные при последнем processUpdatingDataListResult. */
    private var updateMetadata: HashMap<String, String>? = null

    /**
     * Failure events become sync notices. The event's own message is shown only when the event
     * asks to notify the user and carries a message. Otherwise the generic notice is used, which
     * takes only the network-error flag.
     */
    private val platformEventSubscriberHelper = SocnetEventSubscriberHelper(
        { eventData ->
            val message = eventData.message
            if (eventData.isNotifyUser && message != null) {
                notifySyncFailed(message, eventData.isNetworkError)
            } else {
                notifySyncFailed(eventData.isNetworkError)
            }
        },
        "ActionAuthorsList",
        includeReceiverName = true,
    )

    /**
     * Shows the error cached from the last failure event when there is one. With no cached error,
     * the empty list shows the no-search-results stub.
     */
    override fun getEmptyViewErrorId(): Int =
        platformEventSubscriberHelper.cachedErrorResId ?: StubViewCase.NO_SEARCH_RESULTS.messageRes

    override fun getListObservableCommand(): BaseListObservableCommand<out PagedListResult<BaseRatingDetailsItemVM>, ActionAuthorListFilter, DataRefreshedRatingControllerCallback> =
        listCommand

    override fun isNeedToDisplayViewState() = true

    /**
     * The base subscriptions go into the batch first, and the helper's event subscriptions are
     * added to the same batch.
     */
    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        super.configureSubscriptions(batch)
        platformEventSubscriberHelper.configureSubscriptions(batch)
    }

    override fun getDataRefreshCallback(): DataRefreshedRatingControllerCallback =
        object : DataRefreshedRatingControllerCallback() {
            override fun onEvent(params: HashMap<String, String>?) {
                onRefreshCallback(params)
            }
        }

    /**
     * The cached error is cleared before the base refresh runs. Without this, an empty list after
     * a successful refresh would still show the old failure text.
     */
    override fun onRefreshCallback(metadata: HashMap<String, String>?) {
        platformEventSubscriberHelper.invalidateCachedError()
        super.onRefreshCallback(metadata)
    }

    override fun processUpdatingDataListResult(
        result: PagedListResult<BaseRatingDetailsItemVM>,
        updateFromTail: Boolean
    ) {
        // The metadata must be saved before the counter is drawn and before the base call. That
        // way the header counts this result, not the previous one.
        updateMetadata = result.metadata
        displayHeaderCounter()
        super.processUpdatingDataListResult(result, updateFromTail)
    }

    /**
     * Only `RatingDetailsItemVM` items with a non-null uuid open a profile. If the view does not
     * implement `ProfileOpener`, the click is ignored.
     */
    override fun onItemClick(item: UniversalBindingItem) {
        if (item is RatingDetailsItemVM) {
            item.personData.uuid?.let { uuid ->
                (mView as? ProfileOpener)?.showUserProfile(uuid)
            }
        }
    }

    override fun onEvent(eventData: EventData) {
        platformEventSubscriberHelper.onEvent(eventData)
    }

    /**
     * Any scroll in progress is stopped before the base class reacts to the keyboard.
     */
    override fun onKeyboardOpened(isForce: Boolean) {
        mView?.forcedStopScrolling()
        super.onKeyboardOpened(isForce)
    }

    /**
     * Отображает состояние на вью.
     *
     * @param view вью, на которое задается состояние.
     */
    override fun displayViewState(view: RatingDetailsContentContract.View) {
        super.displayViewState(view)

        // When a view is attached again, it gets the counter from the last saved metadata and the
        // whole list with its current offset.
        displayHeaderCounter()
        view.updateDataList(dataList, mDataListOffset)
    }

    private fun displayHeaderCounter() {
        if (!showHeaderCounter) {
            return
        }
        // Nothing is drawn until some result has given metadata. A missing or non-numeric
        // `AuthorsCount` becomes 0, so "12" gives 12 and "abc" gives 0 passed to `formatNotEmpty`.
        val metadata = updateMetadata ?: return
        val count = metadata[AUTHORS_COUNT_KEY]?.toIntOrNull() ?: 0
        mView?.updateHeaderCounter(counterFormatter.formatNotEmpty(count))
    }
}

/** Ключ значения откуда прочитали из meta данных. */
private const val AUTHORS_COUNT_KEY = "AuthorsCount"
