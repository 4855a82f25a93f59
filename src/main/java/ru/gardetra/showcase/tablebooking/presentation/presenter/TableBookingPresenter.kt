/*
 * Drives table picking: it loads hall schemes through the interactor with a filter built from the
 * host order flow's date and guest count. It keeps halls, deposit and selected hall index in
 * TableBookingViewModel so they outlive the view. Table clicks set or clear the chosen table and
 * copy it, with the hall id, into the host's booking data. The date-time-guests picker opens
 * through the router; its result arrives in onFragmentResult, updates the host and reloads halls.
 * onDestroy ends all work.
 */
package ru.gardetra.showcase.tablebooking.presentation.presenter

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import java.io.IOException
import java.util.UUID
import ru.obnera.domain.hall_booking.command.HallListFilter
import ru.obnera.domain.hall_booking.model.Hall
import ru.obnera.domain.hall_booking.model.HallScheme
import ru.obnera.models.model.MultiPickerItem
import ru.obnera.models.model.MultiPickerListParams
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.ScheduleForDay
import ru.obnera.models.model.table_reserving.SabyClientsHallItem
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.hallscheme.v2.business.model.hallschemeitem.HallSchemeItem
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.appcommon.helper.multipickerresult.MultiPickerResultData
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format
import ru.gardetra.showcase.tablebooking.R
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingInteractor
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingRouterContract
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingViewContract
import ru.gardetra.showcase.tablebooking.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.showcase.tablebooking.presentation.utils.toSabyClientsHallItem
import ru.gardetra.showcase.tablebooking.presentation.view.TableBookingSavedInstateStateParams
import ru.gardetra.showcase.tablebooking.presentation.viewmodel.TableBookingViewModel
import timber.log.Timber

/**
 * Презентер выбора столика в компании [companyUuid]: загружает залы на выбранное в оформлении время,
 * показывает схему выбранного зала и передаёт выбранный стол в оформление заказа [hostViewModel].
 */
internal class TableBookingPresenter(
    private val companyUuid: UUID,
    private val viewModel: TableBookingViewModel,
    private val hostViewModel: OrderFlowHostViewModel?,
    private val interactor: TableBookingInteractor,
    private val filter: HallListFilter,
    override val routerProxy: RouterProxy<TableBookingRouterContract>,
    private val resourceProvider: ResourceProvider,
    clicksWrapper: AdapterClicksWrapper
) : TableBookingViewContract.Presenter {

    /**
     * Null while detached; every view call is a safe call, so results that arrive then are dropped
     * and the view model's data is shown on the next attachView.
     */
    private var view: TableBookingViewContract.View? = null

    /**
     * Holds the subscriptions made in init for the presenter's whole life; they are disposed only
     * in onDestroy.
     */
    private val disposer = CompositeDisposable()
    /**
     * Each new load replaces and disposes the previous request, so only the latest hall scheme
     * reaches onHallSchemeLoaded.
     */
    private val loading = SerialDisposable()

    override var chosenHallItem: SabyClientsHallItem? = null

    override val savedStateParams: TableBookingSavedInstateStateParams
        get() = TableBookingSavedInstateStateParams(viewModel.selectedHallIndex, chosenHallItem)

    override val stubContent: StubViewContent
        get() = ResourceImageStubContent(
            messageRes = R.string.table_booking_no_halls_title,
            detailsRes = R.string.table_booking_no_halls_details
        )

    init {
        // Maps a clicked hall to its index in the current list by equality; a hall not in the list
        // (index -1) is ignored, and duplicates resolve to the first match.
        disposer += clicksWrapper.hallClicks.subscribe { hall ->
            viewModel.halls?.indexOf(hall)?.takeIf { it >= 0 }?.let(::onHallSelected)
        }
        // Takes the host's chosen table only when the host reports one, so returning to the screen
        // keeps the earlier selection.
        hostViewModel?.takeIf { it.hasChosenHall }?.let { chosenHallItem = it.chosenHallItem }
        // Дата в шапке оформления открывает выбор даты, времени и гостей.
        hostViewModel?.let { disposer += it.requestChooseDate.subscribe { toDateTimeGuestsPicker() } }
    }

    override fun attachView(view: TableBookingViewContract.View) {
        this.view = view
        val halls = viewModel.halls
        // Бронь отклонена (стол заняли): расписание зала загружается заново.
        if (halls == null || hostViewModel?.reloadHallSchedulesNeeded == true) {
            // The flag is cleared before loading, so the forced reload happens once per request.
            hostViewModel?.reloadHallSchedulesNeeded = false
            load()
        } else {
            showHalls(halls)
        }
        // Время брони ещё не выбрано: выбор открывается сам.
        if (hostViewModel?.dateTitle == null) toDateTimeGuestsPicker()
    }

    override fun detachView() {
        view = null
    }

    /**
     * Afterwards any new load is disposed at once by the disposed SerialDisposable, so the
     * presenter cannot be reused.
     */
    override fun onDestroy() {
        loading.dispose()
        disposer.dispose()
        routerProxy.onDestroy()
    }

    /**
     * Only updates state; calling it before attachView lets the first showHalls use the restored
     * index and table.
     */
    override fun restoreSavedInstanceState(params: TableBookingSavedInstateStateParams) {
        viewModel.selectedHallIndex = params.selectedHallIndex
        chosenHallItem = params.chosenHallItem
    }

    override fun onHallSelected(hallPosition: Int) {
        // Ignores calls before halls load and out-of-range positions, e.g. position 5 with three
        // halls.
        val halls = viewModel.halls ?: return
        val hall = halls.getOrNull(hallPosition) ?: return
        viewModel.selectedHallIndex = hallPosition
        view?.selectedHall = hall
        view?.showHall(hall, halls.size == 1)
    }

    override fun onTableClick(hall: Hall, item: HallSchemeItem, position: Int) {
        val previous = chosenHallItem
        if (previous != null) view?.setTableSelected(previous.cloudId, false, position)
        // Повторное нажатие на выбранный стол снимает выбор.
        if (previous?.cloudId == item.cloudId) {
            chosenHallItem = null
            hostViewModel?.hasSuitableTables = false
        } else {
            // Example: with table 7 chosen, clicking table 9 unmarks 7, marks 9, stores 9 in the
            // host and records this hall's id in the booking.
            val chosen = item.toSabyClientsHallItem()
            chosenHallItem = chosen
            view?.setTableSelected(item.cloudId, true, position)
            hostViewModel?.chosenHallItem = chosen
            hostViewModel?.hasSuitableTables = true
            updateBooking { copy(hallId = hall.cloudId) }
        }
        hostViewModel?.chosenTableChanged?.onNext(Unit)
    }

    override fun onProceedClick() {
        if (chosenHallItem != null) view?.showNextScreen()
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val items = bundle.getParcelableUniversally(requestKey, MultiPickerResultData::class.java)?.items.orEmpty()
        val host = hostViewModel ?: return
        // Returns silently if there is no host, no date column, or the selected day index is
        // outside the schedule.
        val day = host.scheduleForDayList.getOrNull(items.firstOrNull { it.tag == DATE_TAG }?.selectedIndex ?: return) ?: return
        val picked = items.firstOrNull { it.tag == TIME_TAG } ?: return
        // Выбран другой день: барабан времени показывает время этого дня.
        val timeItem = timeItem(day, picked.selectedIndex).takeIf { it.values.contentEquals(picked.values) }
            ?: timeItem(day, 0).also { routerProxy.executeWithoutThrottle { updateDateTimeGuestPicker(it) } }
        // Example: the picker still shows 12:00 and 13:00 from the old day, but the new day has
        // only 18:00; the values differ, so index 0 (18:00) is used and the picker refreshed.
        val time = day.times[timeItem.selectedIndex]
        // Picker index 0 means one guest; without a guests column the count is 1.
        val guests = (items.firstOrNull { it.tag == GUESTS_TAG }?.selectedIndex ?: 0) + 1
        host.selectedDate = time
        // The title pairs the time with a plural guest label, e.g. quantity 3 for picker index 2.
        host.dateTitle = time to resourceProvider.getQuantityString(R.plurals.table_booking_guests, guests, guests)
        updateBooking { copy(numberOfVisitors = guests) }
        host.selectedDateSubject.onNext(time)
        // Изменились дата, время или гости: залы загружаются заново.
        load()
    }

    /** Выбор дня и времени из расписания брони и числа гостей; без расписания выбирать нечего. */
    private fun toDateTimeGuestsPicker() {
        val host = hostViewModel ?: return
        val days = host.scheduleForDayList.takeIf { it.isNotEmpty() } ?: return
        // Uses the first day whose times contain the selected date, or 0 when none do, since
        // indexOfFirst then gives -1.
        val day = days.indexOfFirst { host.selectedDate in it.times }.coerceAtLeast(0)
        val dates = days.map { it.date.format(DateFormatTemplate.DAY_WITH_SHORT_MONTH) }
        // Without booking data the count is 0; the index guests - 1 is clamped at 0, so 0 and 1
        // both select the first value, 1.
        val guests = (host.orderData as? OrderData.Booking)?.numberOfVisitors ?: 0
        val params = MultiPickerListParams(mutableListOf(
            MultiPickerItem(DATE_TAG, dates.toTypedArray(), day, subValues = dates),
            timeItem(days[day], days[day].times.indexOf(host.selectedDate).coerceAtLeast(0)),
            MultiPickerItem(GUESTS_TAG, (1..MAX_GUESTS).map(Int::toString).toTypedArray(), (guests - 1).coerceAtLeast(0))
        ))
        routerProxy.execute { toDateTimeGuestsPicker(params) }
    }

    private fun timeItem(day: ScheduleForDay, selected: Int) =
        MultiPickerItem(TIME_TAG, day.times.map { it.format(DateFormatTemplate.ONLY_TIME) }.toTypedArray(), selected)

    /** Зал и гости, выбранные на этом экране, - в бронь оформления заказа. */
    private fun updateBooking(change: OrderData.Booking.() -> OrderData.Booking) {
        val host = hostViewModel ?: return
        // Non-Booking or null order data is replaced by a new Booking for this company carrying
        // the host's custom data, and change is then applied, e.g. setting hallId.
        host.orderData = (host.orderData as? OrderData.Booking ?: OrderData.Booking(companyUuid, null, null, customData = host.customData)).change()
    }

    private fun load() {
        // The injected filter is mutated in place; date and guest count are overwritten only when
        // the host supplies them, otherwise the previous values remain.
        filter.companyUuid = companyUuid
        hostViewModel?.selectedDate?.let { filter.reservingDatetime = it }
        (hostViewModel?.orderData as? OrderData.Booking)?.let { filter.guestsCount = it.numberOfVisitors }
        view?.showHallSchemeStub(false)
        loading.set(
            interactor.loadHallScheme(filter).subscribe(::onHallSchemeLoaded) { error ->
                Timber.w(error)
                // Network failures show the network message; other errors show an SbisException's
                // own message if present, else a generic string.
                when (error) {
                    is IOException -> view?.showNetworkErrorMessage()
                    else -> view?.showLoadingError(
                        (error as? SbisException)?.errorMessage
                            ?: resourceProvider.getString(R.string.table_booking_loading_error)
                    )
                }
            }
        )
    }

    private fun onHallSchemeLoaded(scheme: HallScheme) {
        viewModel.halls = scheme.halls
        viewModel.deposit = scheme.deposit
        // The deposit and whether any halls exist are also published to the host.
        hostViewModel?.depositAmount = scheme.deposit
        hostViewModel?.isHallsSchedulesEmpty = scheme.halls.isEmpty()
        // Example: index 4 kept from earlier but the new scheme has 2 halls, so it becomes -1 and
        // no hall is preselected unless only one exists.
        if (viewModel.selectedHallIndex >= scheme.halls.size) viewModel.selectedHallIndex = -1
        showHalls(scheme.halls)
    }

    private fun showHalls(halls: List<Hall>) {
        view?.setDeposit(viewModel.deposit)
        view?.updateHallList(halls)
        if (halls.isEmpty()) {
            view?.showHallSchemeStub(true)
            return
        }
        // A single hall is always selected; otherwise the stored index is used, which may be -1.
        val hallIndex = if (halls.size == 1) 0 else viewModel.selectedHallIndex
        viewModel.selectedHallIndex = hallIndex
        view?.showHalls(ArrayList(halls), chosenHallItem?.cloudId, hallIndex)
    }

    /**
     * Tags identify picker columns in both the request and the result; MAX_GUESTS caps the guest
     * column at 10.
     */
    private companion object {
        const val DATE_TAG = "DATE"
        const val TIME_TAG = "TIME"
        const val GUESTS_TAG = "GUESTS"
        const val MAX_GUESTS = 10
    }
}
