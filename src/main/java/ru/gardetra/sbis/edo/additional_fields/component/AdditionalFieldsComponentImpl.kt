/*
 * Holds additional fields state for a screen and routes data between the screen, the picker
 * dialogs and a ModeHandler. The handler is built on the first setConfig; until then setMode and
 * setModels keep the latest values, and setConfig replays them into it. The exposed flows follow
 * whichever handler the state flow holds. Picker results from the attached fragment's child
 * fragment manager go to the FieldsEditorImpl. onCleared releases the handler and editor and drops
 * the fragment.
 */
package ru.gardetra.sbis.edo.additional_fields.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.period_picker.decl.PERIOD_PICKER_REQUEST_KEY
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AutoValidationFail
import ru.gardetra.sbis.edo.additional_fields.mode.ModeHandler
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldsEditorImpl
import ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.BooleanPickerFragment
import ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.ListItemsPickerFragment
import ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.TimePickerFragment
import ru.gardetra.sbis.edo.additional_fields.router.AdditionalFieldsUIHost
import ru.gardetra.sbis.edo.additional_fields.vm.mapper.AdditionalFieldsItemsMapper
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Ui-компонент дополнительных полей, живущий в ViewModelStore экрана. Обработчик режима создается
 * при первой установке конфигурации, до нее режим и модели запоминаются.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class AdditionalFieldsComponentImpl(
    private val fieldsEditor: FieldsEditorImpl,
) : ViewModel(), AdditionalFieldsComponent, AdditionalFieldsUIHost {

    /**
     * Replaced on each attachTo and cleared in onCleared, so the ViewModel stops referencing the
     * fragment once it is cleared.
     */
    private var fragment: Fragment? = null
    /**
     * Stays null until the first setConfig and is not replaced afterwards, because later calls
     * only update its config.
     */
    private val handler = MutableStateFlow<ModeHandler?>(null)
    private var pendingMode: AdditionalFieldsComponentMode? = null
    private var pendingModels: AdditionalItemsModels? = null

    /**
     * filterNotNull holds collectors back until a handler exists, and the Empty state becomes an
     * empty list rather than no emission.
     */
    override val items: Flow<List<BindingItem<*>>> =
        handler.filterNotNull().flatMapLatest { it.contentStateFlow }.map { state ->
            when (state) {
                ModeHandler.ContentState.Empty -> emptyList()
                is ModeHandler.ContentState.Items -> state.visibleItems
            }
        }

    /**
     * Without a handler this flow is empty; flatMapLatest switches to the handler's events once
     * one is set.
     */
    override val fieldValueChangedEvents: Flow<Unit> =
        handler.flatMapLatest { it?.fieldValueChangedEvents ?: emptyFlow() }

    override val autoValidationFails: Flow<AutoValidationFail> =
        handler.flatMapLatest { it?.autoValidationFails ?: emptyFlow() }

    /** Привязать компонент к экрану [fragment]. */
    fun attachTo(fragment: Fragment) {
        this.fragment = fragment
        fieldsEditor.attachTo(fragment)
        // The listeners use the fragment as lifecycle owner, so calling attachTo with a new
        // fragment registers them again on that one.
        listenPickerResults(fragment)
    }

    /** Результаты окон выбора передаются редактору полей. */
    @Suppress("DEPRECATION")
    private fun listenPickerResults(fragment: Fragment) {
        val fragmentManager = fragment.childFragmentManager
        // A missing value in the result bundle is ignored; otherwise BooleanValue.valueOf converts
        // the string before it reaches the editor.
        fragmentManager.setFragmentResultListener(BooleanPickerFragment.REQUEST_KEY, fragment) { _, result ->
            result.getString(BooleanPickerFragment.RESULT_VALUE)?.let { fieldsEditor.onBooleanPicked(BooleanValue.valueOf(it)) }
        }
        fragmentManager.setFragmentResultListener(ListItemsPickerFragment.REQUEST_KEY, fragment) { _, result ->
            result.getParcelableArrayList<ListItem>(ListItemsPickerFragment.RESULT_ITEMS)
                ?.let { fieldsEditor.onSelectableListItemsPicked(it) }
        }
        fragmentManager.setFragmentResultListener(TimePickerFragment.REQUEST_KEY, fragment) { _, result ->
            val time = result.getParcelable<TimePickerFragment.Time>(TimePickerFragment.RESULT_TIME)
            fieldsEditor.onTimePicked(time?.let { TimeValue(it.hours, it.minutes) })
        }
        // Выбор даты и периода приходит от общего окна выбора периода под ключами, с которыми редактор его открыл.
        fragmentManager.setFragmentResultListener(PERIOD_PICKER_REQUEST_KEY, fragment) { _, result ->
            result.getParcelable<SbisPeriodPickerRange>(FieldsEditorImpl.DATE_PICKER_KEY)
                ?.startDate?.let { fieldsEditor.onDatePicked(it.time) }
            // A range without a start date is skipped, and a missing end date falls back to the
            // start. For example, start X with no end becomes the period (X, X).
            result.getParcelable<SbisPeriodPickerRange>(FieldsEditorImpl.DATE_PERIOD_PICKER_KEY)?.let { range ->
                val from = range.startDate ?: return@let
                fieldsEditor.onDatePeriodPicked(from, range.endDate ?: from)
            }
        }
    }

    override fun setConfig(config: AdditionalFieldsComponentConfig) {
        val current = handler.value
        if (current != null) {
            // Later configs only update the existing handler; no new handler is built.
            current.config = config
            return
        }
        val newHandler = ModeHandler(
            uiHost = this,
            additionalFieldsExternalValidator = null,
            itemsMapper = AdditionalFieldsItemsMapper(),
            fieldsEditor = fieldsEditor,
            config = config,
        )
        // The pending mode is applied before the pending models, with the same arguments setMode
        // and setModels pass to a live handler.
        pendingMode?.let { newHandler.setMode(it, resetChangedValues = false) }
        pendingModels?.let { newHandler.setModels(it, null) }
        pendingMode = null
        pendingModels = null
        // The handler is published last, so flow collectors first see it with the pending mode and
        // models already applied.
        handler.value = newHandler
    }

    override fun setMode(mode: AdditionalFieldsComponentMode) {
        // When there is no handler, the mode is stored instead and overwrites any earlier pending
        // one.
        handler.value?.setMode(mode, resetChangedValues = false) ?: run { pendingMode = mode }
    }

    override fun setModels(modelsProvider: () -> AdditionalItemsModels?) {
        // A provider that returns null leaves both the handler and the pending models untouched.
        val models = modelsProvider() ?: return
        handler.value?.setModels(models, null) ?: run { pendingModels = models }
    }

    /**
     * Before setConfig no validation runs: the result is Success with the pending models, which
     * may be null.
     */
    override suspend fun getModels(): AdditionalFieldsGetModelsResult =
        handler.value?.getModels(showValidationErrorMessage = true)
            ?: AdditionalFieldsGetModelsResult.Success(pendingModels)

    override fun clearCurrentFocus() {
        // Does nothing if no fragment is attached, the fragment has no activity, or no view holds
        // focus.
        fragment?.activity?.currentFocus?.clearFocus()
    }

    override fun showPopupNotification(style: SbisPopupNotificationStyle, text: SbisString) {
        // Skipped when no fragment is attached or it has no context, since the text needs a
        // context to resolve.
        val context = fragment?.context ?: return
        SbisPopupNotification.push(style, text.getString(context))
    }

    override fun onCleared() {
        // Runs when the ViewModelStore is cleared: the handler is released and the editor detached
        // before the fragment reference is dropped.
        handler.value?.release()
        fieldsEditor.detach()
        fragment = null
    }
}
