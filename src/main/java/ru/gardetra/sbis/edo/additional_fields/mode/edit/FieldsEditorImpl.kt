/*
 * Edits additional document fields by opening a picker that matches each field type and turning
 * the picker's result into a typed event for that field. Each show call stores the field's UUID in
 * a per-type slot, then opens a dialog, a date picker, a faces selection component or a universal
 * selection activity from the attached fragment. Results come back through the public
 * on-callbacks, the faces component's event stream, or the universal selection result stream. All
 * three paths go through emitFieldValuePickedEvent, which pairs the result with the stored UUID,
 * pushes it into one shared flow and clears the slot. Callers must call attachTo before any show
 * call, detach when the fragment goes away, and release to dispose the Rx subscriptions.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import androidx.fragment.app.Fragment

import dagger.Reusable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.UUID

import javax.inject.Inject

import kotlin.reflect.KMutableProperty0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

import timber.log.Timber

import ru.gardetra.sbis.common.R as RCommonUiR
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.communication_decl.R as CommunicationDeclR
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFilter
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFiltersConfig
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.universal.data.BaseUniversalItemId
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalPreselectedData
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.decl.SbisShortPeriodPickerVisualParams
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.decl.logAddFields
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.FieldRawData
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.AppliedListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FaceListType
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.BooleanPickerFragment
import ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.ListItemsPickerFragment
import ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.TimePickerFragment
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListPickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanPickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodPickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListPickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListPickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.TimePickedEvent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionConfig
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEvent

/**
 * Holds the host fragment between attachTo and detach, plus one pending field id per picker type;
 * the whole editing cycle runs on this state.
 */
@Reusable
internal class FieldsEditorImpl @Inject constructor(
    private val periodPickerFeature: SbisPeriodPickerFeature,
    private val facesSelectionComponentFactory: EdoFacesSelectionComponentFactory?,
    private val universalSelectionProvider: UniversalSelectionProvider?,
) : FieldsEditor {

    /**
     * The fragment that pickers are shown from; every show method returns without doing anything
     * while it is null.
     */
    private var fragment: Fragment? = null

    /**
     * Created once per instance in attachTo and kept after detach, so it stays tied to the first
     * fragment it was built with.
     */
    private var facesSelectionComponent: EdoFacesSelectionComponent? = null
    private var facesSelectionDisposable: Disposable? = null
    private var universalSelectionProviderDisposable: Disposable? = null
    /**
     * A single stream carries every event type and each public Flow filters it by class. With no
     * replay, an event emitted while nobody collects is dropped. With one extra slot, tryEmit
     * fails and the event is lost if a collector has not yet taken the previous one.
     */
    private val mutableValuePickedEvent = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /**
     * Each slot is set by its show method and cleared after one emission. Because there is a
     * single slot per type, opening the same kind of picker for a second field before the first
     * result arrives sends that result to the second field.
     */
    private var currentEditAppliedListFieldId: UUID? = null
    private var currentEditBooleanFieldId: UUID? = null
    private var currentEditDateFieldId: UUID? = null
    private var currentEditDatePeriodFieldId: UUID? = null
    private var currentEditTimeFieldId: UUID? = null
    private var currentEditFaceListFieldId: UUID? = null
    private var currentEditSelectableListFieldId: UUID? = null

    init {
        // Subscribes at construction time, before any fragment is attached, so applied-list
        // results are handled even when no fragment is present.
        subscribeToUniversalSelectionProvider()
    }

    /**
     * Отправляет событие выбора значения для редактируемого поля и сбрасывает его идентификатор.
     * Если поле не редактируется, событие не отправляется.
     */
    private fun emitFieldValuePickedEvent(
        fieldIdProperty: KMutableProperty0<UUID?>,
        createEvent: (fieldId: UUID) -> Any,
    ) {
        // createEvent runs only when the slot holds an id. A result that arrives with no pending
        // id is only logged and produces no event.
        fieldIdProperty.get()?.let { fieldId ->
            createEvent(fieldId).also {
                // The slot is still set at this point because it is cleared only after the emit,
                // so the log shows the id the event was built for.
                logAddFields("emitFieldValuePickedEvent fieldId - ${fieldIdProperty.get()}, $it")
                mutableValuePickedEvent.tryEmit(it)
                // Clearing the slot makes a repeated callback for the same picker a no-op instead
                // of a second event for the same field.
                fieldIdProperty.set(null)
            }
        } ?: logAddFields("emitFieldValuePickedEvent fieldId is null")
    }

    private fun initFacesSelectionComponent(parent: Fragment) {
        logAddFields("initFacesSelectionComponent $facesSelectionComponentFactory")
        // When the factory is missing or returns null, no component is stored and
        // showFaceListPicker later returns silently.
        if (facesSelectionComponentFactory == null) return
        val component = facesSelectionComponentFactory.createFacesSelectionComponent(parent)
            ?: return
        // Events are observed on the main thread, so the emit and the slot reset run there.
        facesSelectionDisposable = component.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                logAddFields(
                    "newEdoFacesSelectionEvent EdoFacesSelectionComponent-${component.hashCode()}, event - $event, currentEditFaceListFieldId - $currentEditFaceListFieldId"
                )
                // Only Success produces a value. Any other event leaves currentEditFaceListFieldId
                // set, and a later Success still targets that field.
                when (event) {
                    is EdoFacesSelectionEvent.Success -> {
                        emitFieldValuePickedEvent(
                            ::currentEditFaceListFieldId,
                            { fieldId -> FaceListPickedEvent(fieldId, event.faces) }
                        )
                    }
                    else -> Unit
                }
            }

        facesSelectionComponent = component
    }

    private fun safeRequireFragment(): Fragment? {
        // Returns null with a debug log instead of throwing, so show calls made while detached are
        // ignored.
        return fragment ?: run {
            Timber.d("Fragment was null")
            null
        }
    }

    private fun subscribeToUniversalSelectionProvider(
    ) {
        val provider = universalSelectionProvider ?: return
        val universalSelectionResultManager = provider.universalSelectionResultManager

        // Listens on APPLIED_LIST_PICKER_KEY, the same key that showAppliedListPicker puts into
        // the selection config.
        universalSelectionProviderDisposable = universalSelectionResultManager.getSelectionResultObservable(
            APPLIED_LIST_PICKER_KEY
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                if (result.isSuccess) {
                    // A result that is not a success emits nothing and leaves the pending
                    // applied-list id in place.
                    emitFieldValuePickedEvent(
                        ::currentEditAppliedListFieldId,
                        { fieldId -> AppliedListPickedEvent(fieldId, result) }
                    )
                }
                // The manager is cleared after every result, successful or not, so its state does
                // not carry over to the next selection.
                universalSelectionResultManager.clear()
            }
    }

    fun attachTo(fragment: Fragment) {
        this.fragment = fragment
        // The component is built only on the first attach; later attaches to other fragments reuse
        // it.
        if (facesSelectionComponent == null) {
            initFacesSelectionComponent(fragment)
        }
    }

    fun detach() {
        // Only drops the fragment reference; the subscriptions stay active until release.
        fragment = null
    }

    /**
     * Unlike the other flows below, this one is built once and stored, while the getters build a
     * new filtered Flow on each access; all of them read the same shared stream.
     */
    override val datePeriodPickedEvent: Flow<DatePeriodPickedEvent> =
        mutableValuePickedEvent.filterIsInstance<DatePeriodPickedEvent>()
    override val appliedListPickedEvent: Flow<AppliedListPickedEvent>
        get() = mutableValuePickedEvent.filterIsInstance<AppliedListPickedEvent>()
    override val booleanPickedEvent: Flow<BooleanPickedEvent>
        get() = mutableValuePickedEvent.filterIsInstance<BooleanPickedEvent>()
    override val datePickedEvent: Flow<DatePickedEvent>
        get() = mutableValuePickedEvent.filterIsInstance<DatePickedEvent>()
    override val faceListPickedEvent: Flow<FaceListPickedEvent>
        get() = mutableValuePickedEvent.filterIsInstance<FaceListPickedEvent>()
    override val selectableListPickedEvent: Flow<SelectableListPickedEvent>
        get() = mutableValuePickedEvent.filterIsInstance<SelectableListPickedEvent>()
    override val timePickedEvent: Flow<TimePickedEvent>
        get() = mutableValuePickedEvent.filterIsInstance<TimePickedEvent>()

    /**
     * Called with a picker's result. Each of these callbacks emits only when the matching show
     * method has set its slot and no result has consumed it yet.
     */
    fun onBooleanPicked(value: BooleanValue) {
        emitFieldValuePickedEvent(::currentEditBooleanFieldId, { fieldId -> BooleanPickedEvent(fieldId, value) })
    }

    fun onDatePeriodPicked(
        from: Calendar,
        to: Calendar,
    ) {
        emitFieldValuePickedEvent(
            ::currentEditDatePeriodFieldId,
            { fieldId -> DatePeriodPickedEvent(fieldId, from, to) }
        )
    }

    fun onDatePicked(date: Date) {
        emitFieldValuePickedEvent(::currentEditDateFieldId, { fieldId -> DatePickedEvent(fieldId, date) })
    }

    fun onSelectableListItemsPicked(items: List<ListItem>) {
        emitFieldValuePickedEvent(::currentEditSelectableListFieldId, { fieldId -> SelectableListPickedEvent(fieldId, items) })
    }

    /**
     * A null time value is passed through unchanged into TimePickedEvent.
     */
    fun onTimePicked(timeValue: TimeValue?) {
        emitFieldValuePickedEvent(::currentEditTimeFieldId, { fieldId -> TimePickedEvent(fieldId, timeValue) })
    }

    override fun release() {
        // Disposes both subscriptions, after which faces results and applied-list results are no
        // longer forwarded.
        facesSelectionDisposable?.dispose()
        universalSelectionProviderDisposable?.dispose()
    }

    override fun showAppliedListPicker(
        fieldRawData: FieldRawData,
        fieldId: UUID,
        currentValue: List<AppliedListItem>,
        isMultiSelectable: Boolean
    ) {
        val provider = universalSelectionProvider
        if (provider == null) {
            // safeThrow receives the error, and the return ensures the picker is not opened
            // without a provider.
            safeThrow(IllegalStateException("UniversalSelectionProvider is null"))
            return
        }
        // The check runs after the provider check, so a missing provider is reported even while
        // detached.
        val parent = safeRequireFragment() ?: return


        val universalSelectionResultManager = provider.universalSelectionResultManager

        // The current items are preselected by their cloud ids. A cloudId of "123" becomes 123,
        // and a non-numeric value such as "abc" becomes a null id.
        universalSelectionResultManager.preselect(
            UniversalPreselectedData(
                data = currentValue.map { BaseUniversalItemId(cloudId = it.cloudId.toLongOrNull()) }
            )
        )

        // Set before the activity starts so that the result subscription can match the returned
        // selection to this field.
        currentEditAppliedListFieldId = fieldId

        val appliedAddFieldsUseCase = UniversalSelectionUseCase.SelectAppliedAddFieldsUseCase(
            type = fieldRawData.typeName,
            kind = fieldRawData.kindName,
            isMultiSelect = isMultiSelectable,
        )

        val selectionFiltersConfig: SelectionFiltersConfig?

        if (fieldRawData.kindName == "department") {
            // Only kindName "department" gets the two filters; every other kind opens the
            // selection with no filters.
            selectionFiltersConfig =
                SelectionFiltersConfig(
                    filterConfigKey = APPLIED_LIST_EXECUTORS_FILTER_CONFIG_KEY,
                    filters = listOf(
                        SelectionFilter(
                            filterKey = APPLIED_LIST_EXECUTORS_FILTER_ALL_COMPANY_KEY,
                            title = PlatformSbisString.Res(CommunicationDeclR.string.communication_decl_recipient_selection_filter_all_company),
                        ),
                        SelectionFilter(
                            filterKey = APPLIED_LIST_EXECUTORS_FILTER_ALL_LEGAL_ENTITIES_KEY,
                            title = PlatformSbisString.Res(CommunicationDeclR.string.communication_decl_recipient_selection_filter_all_legal_entities)
                        )
                    )
                )
        } else selectionFiltersConfig = null

        val config = UniversalSelectionConfig(
            useCase = appliedAddFieldsUseCase,
            selectionFilters = selectionFiltersConfig,
            pickerKey = APPLIED_LIST_PICKER_KEY
        )
        // The selection opens as a separate activity, and its result returns only through the
        // manager observed in subscribeToUniversalSelectionProvider.
        parent.requireContext().also { context ->
            context.startActivity(provider.getUniversalSelectionIntent(context, config))
        }
    }

    override fun showBooleanPicker(fieldId: UUID, fieldTitle: String, currentValue: BooleanValue) {
        val parent = safeRequireFragment() ?: return
        currentEditBooleanFieldId = fieldId
        // The slot is updated even when a dialog with this tag is already showing. In that case no
        // new dialog opens, and the existing dialog's result goes to the new fieldId.
        parent.childFragmentManager.findFragmentByTag(BOOLEAN_PICKER_FRAGMENT_TAG) ?: run {
            BooleanPickerFragment.newInstance(
                title = fieldTitle,
                currentAppliedValue = currentValue,
                atomId = if (parent.isTablet) fieldId.toString() else null
            ).show(parent.childFragmentManager, BOOLEAN_PICKER_FRAGMENT_TAG)
        }
    }

    /**
     * Opens a range picker with both ends taken from the current period. A null period opens with
     * no preselected dates.
     */
    override fun showDatePeriodPicker(fieldId: UUID, currentValue: DatePeriod?, mask: String?) {
        val parent = safeRequireFragment() ?: return
        currentEditDatePeriodFieldId = fieldId
        showDatePicker(
            fragment = parent,
            pickerKey = DATE_PERIOD_PICKER_KEY,
            range = SbisPeriodPickerRange(
                startDate = currentValue?.calendarFrom,
                endDate = currentValue?.calendarTo
            ),
            pickSingleDate = false,
            isOneDaySelection = false,
            mask = mask,
        )
    }

    override fun showDatePicker(fieldId: UUID, currentValue: Date?, mask: String?) {
        val parent = safeRequireFragment() ?: return
        currentEditDateFieldId = fieldId
        // Opens a single-date picker seeded with the current date. Because endDate is null here,
        // the helper uses the start date as the finish date too.
        showDatePicker(
            fragment = parent,
            pickerKey = DATE_PICKER_KEY,
            range = SbisPeriodPickerRange(startDate = currentValue?.toCalendar(), endDate = null),
            pickSingleDate = true,
            isOneDaySelection = true,
            mask = mask,
        )
    }

    override fun showFaceListPicker(
        fieldId: UUID,
        currentValue: List<DocFace>,
        listType: FaceListType,
        isMultiSelectable: Boolean
    ) {
        logAddFields(
            "showFaceListPicker id - $fieldId, currentValue - ${
                currentValue.map { it.fullName }
            }, listType - $listType, isMultiSelectable - $isMultiSelectable"
        )
        val parent = safeRequireFragment() ?: return
        // Without a faces component, which happens when none was created in attachTo, the slot is
        // not set and nothing is shown.
        val component = facesSelectionComponent ?: return

        currentEditFaceListFieldId = fieldId

        component.start(
            supportFragmentManager = parent.childFragmentManager,
            config = EdoFacesSelectionConfig(
                type = when (listType) {
                    // Person fields open document-executor selection and Contractor fields open
                    // contractor selection; the when covers both enum cases.
                    FaceListType.Person -> EdoFacesSelectionType.DocumentExecutors()
                    FaceListType.Contractor -> EdoFacesSelectionType.Contractors()
                },
                singleSelectionOnly = !isMultiSelectable,
                selected = currentValue,
                atomId = if (parent.isTablet) fieldId.toString() else null
            )
        )
    }

    override fun showSelectableListPicker(
        fieldId: UUID,
        fieldTitle: String,
        currentValue: List<ListItem>,
        isMultiSelectable: Boolean,
        isSearchable: Boolean
    ) {
        val parent = safeRequireFragment() ?: return
        currentEditSelectableListFieldId = fieldId
        // As with the boolean picker, an already-shown list dialog is reused and its result goes
        // to the latest fieldId.
        parent.childFragmentManager.findFragmentByTag(SELECTABLE_LIST_PICKER_FRAGMENT_TAG) ?: run {
            ListItemsPickerFragment.newInstance(
                title = fieldTitle,
                selectedItems = ArrayList(currentValue.filter { it.isSelected }),
                listItems = ArrayList(currentValue),
                singleSelectionOnly = !isMultiSelectable,
                isSearchable = isSearchable,
                atomId = if (parent.isTablet) fieldId.toString() else null
            ).show(parent.childFragmentManager, SELECTABLE_LIST_PICKER_FRAGMENT_TAG)
        }
    }

    override fun showTimePicker(fieldId: UUID, currentValue: TimeValue?) {
        val parent = safeRequireFragment() ?: return
        val calendar = Calendar.getInstance()
        // With no current value the picker starts at the current time; for example, a call at
        // 14:35 opens it at Time(14, 35).
        val hours = currentValue?.hours ?: calendar.get(Calendar.HOUR_OF_DAY)
        val minutes = currentValue?.minutes ?: calendar.get(Calendar.MINUTE)
        currentEditTimeFieldId = fieldId
        // The slot is set before the tag check, so an already-open time dialog reports to this
        // field.
        parent.childFragmentManager.findFragmentByTag(TIME_PICKER_FRAGMENT_TAG) ?: run {
            TimePickerFragment.newInstance(
                fromTime = TimePickerFragment.Time(hours, minutes),
                confirmButtonTitle = parent.getString(
                    RCommonUiR.string.dialog_button_ok
                ),
                resetButtonTitle = parent.getString(
                    RCommonUiR.string.common_reset_button_label
                ),
            ).show(parent.childFragmentManager, TIME_PICKER_FRAGMENT_TAG)
        }
    }

    private fun showDatePicker(
        fragment: Fragment,
        pickerKey: String,
        range: SbisPeriodPickerRange,
        pickSingleDate: Boolean,
        isOneDaySelection: Boolean,
        mask: String?,
    ) {
        // The short picker is used only for a single date with mask equal to FULL_YEAR_MASK. A
        // date period with the same mask still gets the full period picker.
        if (mask == FULL_YEAR_MASK && pickSingleDate) {
            // finishDate falls back to startDate, so for a single date both ends are the same
            // value, and both are null when there is no current date.
            periodPickerFeature.showShortPeriodPicker(
                context = fragment.requireContext(),
                fragmentManager = fragment.childFragmentManager,
                visualParams = SbisShortPeriodPickerVisualParams(
                    hideExtendedHeader = true,
                ),
                startDate = range.startDate,
                finishDate = range.endDate ?: range.startDate,
                pickerKey = pickerKey
            )
        } else {
            // Both displayed months are set to the current month, whatever the preselected dates
            // are.
            val displayedMonth = Calendar.getInstance()
            periodPickerFeature.showPeriodPicker(
                context = fragment.requireContext(),
                fragmentManager = fragment.childFragmentManager,
                startDate = range.startDate,
                finishDate = range.endDate ?: range.startDate,
                selectionType = if (pickSingleDate) SbisPeriodPickerSelectionType.Single else SbisPeriodPickerSelectionType.Range,
                isOneDaySelection = isOneDaySelection,
                displayedMonthFrom = displayedMonth,
                displayedMonthTo = displayedMonth,
                pickerKey = pickerKey
            )
        }
    }

    companion object {
        /**
         * These two keys are not private, unlike the others, and they are the pickerKey values
         * given to the period picker for period and single-date fields.
         */
        const val DATE_PERIOD_PICKER_KEY = "date_period_picker_key"
        const val DATE_PICKER_KEY = "date_picker_key"
        private const val APPLIED_LIST_PICKER_KEY = "applied_list_picker_key"
        private const val SELECTABLE_LIST_PICKER_FRAGMENT_TAG = "selectable_list_picker_fragment_tag"
        private const val TIME_PICKER_FRAGMENT_TAG = "time_picker_fragment_tag"
        private const val BOOLEAN_PICKER_FRAGMENT_TAG = "boolean_picker_fragment_tag"
        /**
         * Compared by exact string equality with the mask passed to showDatePicker and
         * showDatePeriodPicker.
         */
        private const val FULL_YEAR_MASK = "YYYY"

        /**
         * These three values are used only to build the filter config for "department"
         * applied-list fields.
         */
        private const val APPLIED_LIST_EXECUTORS_FILTER_CONFIG_KEY = "OrgId"
        private const val APPLIED_LIST_EXECUTORS_FILTER_ALL_COMPANY_KEY = "-2"
        private const val APPLIED_LIST_EXECUTORS_FILTER_ALL_LEGAL_ENTITIES_KEY = "-1"
    }
}
