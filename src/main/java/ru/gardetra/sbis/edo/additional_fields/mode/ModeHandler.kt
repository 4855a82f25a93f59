/*
 * Turns additional-field models into list binding items, switches editing on or off for each field
 * according to the current View or Edit mode, and publishes the result as a content state holding
 * all items and the visible subset. Models enter through setModels, which either maps them at once
 * or first runs the service's conditions checker in a coroutine and maps its result. Mapped items
 * go through updateItems, which sets up editors and computes visibility before publishing. The
 * published content state is the only store of items, so getAllItems, value fixing, validation
 * marking and picked-value updates all read it. Field edits come back through the
 * FieldValueChangedListener callbacks and the editor's picked-value flows, and release stops all
 * coroutines started here.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.logAddFields
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.model.logDesc
import ru.gardetra.sbis.edo.additional_fields.decl.model.selectedModels
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsService
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsExternalValidator
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsValidationItem
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsValidator
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AutoValidationFail
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldValuePickedEvent
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldsEditor
import ru.gardetra.sbis.edo.additional_fields.router.AdditionalFieldsUIHost
import ru.gardetra.sbis.edo.additional_fields.save_state.AdditionalFieldsSavedState
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListFieldEditor
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldEditor
import ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.CollapseVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.CompoundFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldEditor
import ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldEditor
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListFieldEditor
import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.FieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.GroupVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.RichTextFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldEditor
import ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.SimpleFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldEditor
import ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.safeCastToFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.mapper.AdditionalFieldsItemsMapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import timber.log.Timber

/**
 * Обработчик модели для связи vm и ui-компонента дополнительных полей.
 *
 * @property uiHost Хост ui-компонента для взаимодействия с внешним миром.
 * @property additionalFieldsExternalValidator опциональный внешний валидатор дополнительных полей.
 * @property itemsMapper Маппер моделей в ui-элементы дополнительных полей.
 * @property fieldsEditor Редактор полей дополнительных полей
 * @property config Конфигурация работы компонента с дополнительными полями.
 */
class ModeHandler @AssistedInject constructor(
    private val uiHost: AdditionalFieldsUIHost,
    private val additionalFieldsExternalValidator: AdditionalFieldsExternalValidator?,
    private val itemsMapper: AdditionalFieldsItemsMapper,
    private val fieldsEditor: FieldsEditor,
    @Assisted var config: AdditionalFieldsComponentConfig,
) : FieldValueChangedListener {

    /**
     * The SupervisorJob keeps one failing child, such as one of the event collectors, from
     * cancelling the others. Dispatchers.Main.immediate runs a launch made on the main thread
     * straight away, up to its first suspension.
     */
    internal val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val disposable = CompositeDisposable()


    /**
     * Starts as View with default arguments. updateItems reads this value when its coroutine runs,
     * and the visibility rules read it as well.
     */
    private var currentMode: AdditionalFieldsComponentMode = AdditionalFieldsComponentMode.View()
    /**
     * The callback rebuilds only the visible list from the items already published. It does not
     * re-run editor setup and does not go through updateItemsJob.
     */
    internal val collapseVM: CollapseVM by lazy {
        CollapseVM {
            // При свертывании/развертывании пересчитываем видимые элементы
            val allItems = getAllItems()
            _contentStateFlow.value = ContentState.Items(allItems, getVisibleItems(allItems))
        }
    }
    /**
     * A single instance is shared by every visible list, and it is always appended after the
     * fields it follows.
     */
    private val collapseItem: BindingItem<CollapseVM> by lazy {
        BindingItem(
            collapseVM,
            R.layout.edoaddfields_collapse_item,
            collapseVM,
            Options(isFullSpan = true),
            collapseVM
        )
    }

    // Текущие модели дополнительных полей
    private var currentModels: AdditionalItemsModels? = null
    /**
     * Only the latest updateItems run may publish its result, because each new call cancels the
     * job still held here.
     */
    private var updateItemsJob: Job? = null
    /**
     * Guards checkConditions so that at most one condition check runs at a time.
     */
    private var checkConditionsJob: Job? = null

    /**
     * The flow has no replay. With no subscriber an emit is dropped, and once the ten buffer slots
     * are full emit suspends the launching coroutine.
     */
    private val _fieldValueChangedEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 10)
    internal val _autoValidationFails = MutableSharedFlow<AutoValidationFail>(extraBufferCapacity = 10)
    /**
     * The only store of the items. getAllItems returns an empty list while this holds Empty.
     */
    private val _contentStateFlow = MutableStateFlow<ContentState>(ContentState.Empty)

    /**
     * Read through config on every access, so assigning a new config changes the service used by
     * later calls.
     */
    private val service: AdditionalFieldsService get() = config.service

    /**
     * Both listeners launch into mainScope, so they run until release cancels them.
     */
    init {
        listenPassageFailedEvents()
        listenFieldValuePickedEvents()
    }

    // region Публичное api
    /**Поток событий о том, что значение какого-то поля изменилось. */
    val fieldValueChangedEvents: Flow<Unit> get() = _fieldValueChangedEvents

    /** Поток событий о непройденной автоматической валидации. */
    val autoValidationFails: Flow<AutoValidationFail> get() = _autoValidationFails

    /** Текущие модели дополнительных полей с зафиксированными значениями, без валидации. */
    val modelsWithoutValidate: AdditionalItemsModels? get() = fixModels()

    /** Состояние контента. */
    val contentStateFlow: StateFlow<ContentState> get() = _contentStateFlow


    /** Получить модели дополнительных полей с зафиксированными значениями после валидации.
     * @param showValidationErrorMessage Флаг, показывать ли сообщение ошибки,
     * если хоть в одном поле валидация вернёт ошибку.
     */
    suspend fun getModels(showValidationErrorMessage: Boolean): AdditionalFieldsGetModelsResult {
        // Runs on the main thread because fixModels reads field view-model state and validation
        // marks items.
        return withContext(Dispatchers.Main) {
            // Focus is cleared before fixModels runs, so the values are read after focus has left
            // the current field.
            uiHost.clearCurrentFocus()
            val fixedModels = fixModels()
            // When no models have been set, validation is skipped and the result is Success with
            // null models.
            val validationResult = if (fixedModels != null) {
                service.validator.validate(fixedModels)
            } else AdditionalFieldsValidator.Result.Success
            when (validationResult) {
                is AdditionalFieldsValidator.Result.Error -> {
                    // Marks failing fields and returns the first failing item in list order to the
                    // caller.
                    val invalidEdgeItems = applyValidationFailure(validationResult, showValidationErrorMessage)
                    AdditionalFieldsGetModelsResult.ValidationFail(
                        invalidEdgeItems.firstInvalidItem,
                    )
                }
                is AdditionalFieldsValidator.Result.CheckFailed -> {
                    // Maps a check failure to a user message: a fixed resource for network errors,
                    // the server text for SbisException, and a generic resource otherwise.
                    val sbisString: SbisString = when (val exception = validationResult.exception) {
                        is NetworkException -> {
                            PlatformSbisString.Res(R.string.edoaddfields_validation_network_error)
                        }
                        is SbisException -> {
                            Timber.e(exception)
                            PlatformSbisString.Value(exception.errorUserMessage)
                        }
                        else -> {
                            // An unexpected exception type is handed to safeThrow. If execution
                            // continues, the generic message is still shown.
                            safeThrow(IllegalStateException(exception.toString()))
                            PlatformSbisString.Res(R.string.edoaddfields_validation_unknown_error)
                        }
                    }
                    uiHost.showPopupNotification(
                        SbisPopupNotificationStyle.ERROR,
                        sbisString,
                    )
                    // No field is pointed to, because the check itself failed and no particular
                    // value did.
                    AdditionalFieldsGetModelsResult.ValidationFail(
                        null,
                    )
                }
                // fixedModels may be null here when no models were set.
                AdditionalFieldsValidator.Result.Success -> {
                    AdditionalFieldsGetModelsResult.Success(
                        fixedModels,
                    )
                }
            }
        }
    }

    /** Установить модели дополнительных полей. */
    fun setModels(
        models: AdditionalItemsModels,
        savedState: AdditionalFieldsSavedState?,
    ) {

        // The models are stored before applying. When the conditions checker needs to run, the
        // items are mapped only after it returns.
        logAddFields("setModels ${models.logDesc()}")
        currentModels = models
        applyModels(models, savedState, config.service.conditionsChecker.isNeedCheckConditions)
    }

    /** Установить режим работы компонента. */
    fun setMode(mode: AdditionalFieldsComponentMode, resetChangedValues: Boolean) {
        logAddFields(
            "setCurrentMode ${mode}, resetChangedValues - $resetChangedValues"
        )
        // The reset covers every current item, even when the mode does not change.
        if (resetChangedValues) getAllItems().forEach { it.safeCastToFieldVM()?.resetChangedValues() }
        // Nothing is rebuilt when the new mode equals the current one.
        if (currentMode != mode) {
            currentMode = mode
            logAddFields("setCurrentMode success")
            // Reuses the existing view models without re-mapping. Only editing and visibility are
            // recomputed for the new mode.
            updateItems(getAllItems())
        }
    }

    /**
     * cancelChildren leaves mainScope usable. The init collectors are not restarted, so after
     * release picked values and external validation failures are no longer handled.
     */
    fun release() {
        mainScope.coroutineContext.cancelChildren()
        disposable.clear()
        fieldsEditor.release()
    }
    //endregion


    override fun onFieldValueChanged(fieldId: UUID) {
        // emit is a suspend call, so it is launched from this non-suspending callback.
        mainScope.launch {
            _fieldValueChangedEvents.emit(Unit)
        }
    }

    /** Значение поля зафиксировано: при необходимости проверяем условия и уведомляем об изменении. */
    override fun onFieldValueChangedFixed(fieldId: UUID) {
        // Conditions are checked first, so fixModels captures the values synchronously before the
        // change event goes out.
        logAddFields("onFieldValueChangedFixed")
        checkConditionsIfNeed()
        onFieldValueChanged(fieldId)
    }



    //region private methods
    private fun applyEditing(fieldVM: FieldVM<*, *, *>, isEdit: Boolean, editableInViewModeIds: List<UUID>) {
        // Field view-model types that are not listed here keep whatever editing setup they had.
        // RichTextFieldVM gets an empty factory, so its editor type is Unit.
        when (fieldVM) {
            is SimpleFieldVM<*, *, *> -> applySimpleEditing(fieldVM, isEdit, this, editableInViewModeIds)
            is BooleanFieldVM -> applyCompoundEditing(fieldVM, isEdit, this, editableInViewModeIds) {
                BooleanFieldEditor(fieldsEditor, fieldVM)
            }
            is DateFieldVM -> applyCompoundEditing(fieldVM, isEdit, this, editableInViewModeIds) {
                DateFieldEditor(fieldsEditor, fieldVM)
            }
            is DatePeriodFieldVM -> applyCompoundEditing(fieldVM, isEdit, this, editableInViewModeIds) {
                DatePeriodFieldEditor(fieldsEditor, fieldVM)
            }
            is TimeFieldVM -> applyCompoundEditing(fieldVM, isEdit, this, editableInViewModeIds) {
                TimeFieldEditor(fieldsEditor, fieldVM)
            }
            is SelectableListFieldVM -> applyCompoundEditing(fieldVM, isEdit, this, editableInViewModeIds) {
                SelectableListFieldEditor(fieldsEditor, fieldVM)
            }
            is AppliedListFieldVM -> applyCompoundEditing(fieldVM, isEdit, this, editableInViewModeIds) {
                AppliedListFieldEditor(fieldsEditor, fieldVM)
            }
            is FaceListFieldVM -> applyCompoundEditing(fieldVM, isEdit, this, editableInViewModeIds) {
                FaceListFieldEditor(fieldsEditor, fieldVM)
            }
            is RichTextFieldVM -> applyCompoundEditing(
                fieldVM,
                isEdit,
                this,
                editableInViewModeIds
            ) { }
        }
    }

    /** Применение редактирования для простых полей. */
    private fun applySimpleEditing(
        fieldVM: SimpleFieldVM<*, *, *>,
        isEdit: Boolean,
        handler: ModeHandler,
        editableInViewModeIds: List<UUID>
    ) {
        when {
            // The field gets this handler when editing is on, and later reports changes back
            // through onFieldValueChanged and onFieldValueChangedFixed.
            isEdit || isEditableInViewMode(fieldVM, editableInViewModeIds) -> fieldVM.enableEditing(handler)
            else -> fieldVM.disableEditing()
        }
    }

    /** Применение редактора для составных полей. */
    private fun <EDITOR> applyCompoundEditing(
        fieldVM: CompoundFieldVM<*, *, *, EDITOR, *>,
        isEdit: Boolean,
        handler: ModeHandler,
        editableInViewModeIds: List<UUID>,
        factory: () -> EDITOR
    ) {
        when {
            // The factory runs only when editing is on, so every updateItems pass creates a new
            // editor for each editable compound field.
            isEdit || isEditableInViewMode(fieldVM, editableInViewModeIds) -> fieldVM.setEditor(factory(), handler)
            else -> fieldVM.clearEditor()
        }
    }

    /** Признак доступности редактирования поля в режиме просмотра. */
    private fun isEditableInViewMode(fieldVM: FieldVM<*, *, *>, editableInViewModeUUIDs: List<UUID>): Boolean {
        // The match uses the id of the field's current model.
        return editableInViewModeUUIDs.contains(fieldVM.currentModel.id)
    }

    // Применение новых моделей
    private fun applyModels(models: AdditionalItemsModels, savedState: AdditionalFieldsSavedState?, applyModelsWithoutChanges: Boolean) {
        // When true, the conditions checker runs first. Its coroutine calls back here with false
        // to do the mapping, and savedState is not passed along on that path.
        if (applyModelsWithoutChanges) {
            // Uses currentModels, which setModels has just set to the same models.
            checkConditions(currentModels, true)
        } else {
            logAddFields("applyModels ${models.logDesc()} MAP START")
            // Only the models from selectedModels are mapped, and the current mode goes to the
            // mapper along with them.
            val newItems = itemsMapper.mapToViewModels(models.selectedModels(), currentMode, savedState)
            logAddFields("applyModels MAP END")
            updateItems(newItems)
        }
    }


    /**
     * Compares every field item with every failure item by model id. First and last follow the
     * order of the item list, not the order of the failures. For items A, B, C with failures
     * naming C and then A, first is A and last is C. With showValidationErrorMessage false, no
     * status changes, but both edges are still found.
     */
    internal fun applyValidationFailure(
        validationResult: AdditionalFieldsValidator.Result.Error,
        showValidationErrorMessage: Boolean = true,
    ): InvalidEdgeItems {
        // Both stay null when no failure id matches a shown field.
        var firstInvalidItem: BindingItem<*>? = null
        var lastInvalidItem: BindingItem<*>? = null
        getAllItems().forEach { item ->
            val fieldVM = item.safeCastToFieldVM() ?: return@forEach
            validationResult.validationFailures.forEach { validationFailure ->
                validationFailure.items.forEach { validationFailureItem: AdditionalFieldsValidationItem ->
                    if (fieldVM.currentModel.id == validationFailureItem.id) {
                        if (firstInvalidItem == null) {
                            firstInvalidItem = item
                        }
                        if (showValidationErrorMessage) {
                            // The message of the last matching failure is the one left on a field
                            // that appears in several failures.
                            fieldVM.validationStatus = ValidationStatus.Error(validationFailure.userErrorMessage)
                        }
                        lastInvalidItem = item
                    }
                }
            }
        }
        return InvalidEdgeItems(
            firstInvalidItem = firstInvalidItem,
            lastInvalidItem = lastInvalidItem,
        )
    }

    private fun checkConditions(models: AdditionalItemsModels?, applyModelsWithoutChanges: Boolean) {
        logAddFields("checkConditions checkConditionsJob isCompleted - ${checkConditionsJob?.isCompleted}")
        // A check for newly set models cancels a running check. Any other check requested while
        // another is still running is dropped, not queued. The running
        // check works on the models it captured, so values fixed in the meantime are only picked
        // up by a later check.
        if (applyModelsWithoutChanges) checkConditionsJob?.cancel()
        if (applyModelsWithoutChanges || checkConditionsJob == null || checkConditionsJob?.isCompleted == true) {
            // The coroutine captures models as passed in. fixModels output is taken when the check
            // is requested, not when the check finishes.
            checkConditionsJob = mainScope.launch {
                logAddFields("checkConditions ${models?.logDesc()} START")
                // With null models the job simply completes, so the next request may start a new
                // check.
                models ?: return@launch
                try {
                    val newModels = service.conditionsChecker.checkConditions(models)
                    // The checker's result becomes the current models before anything is mapped.
                    currentModels = newModels
                    logAddFields("checkConditions END")
                    // Re-maps when forced, or when the checker returned a different instance. If
                    // it returns the same instance after a value change, the displayed items are
                    // left as they are.
                    if (applyModelsWithoutChanges || models !== newModels) {
                        applyModels(models = newModels, savedState = null, applyModelsWithoutChanges = false)
                    }
                } catch (ex: Exception) {
                    logAddFields("checkConditions END with exception")
                    // Because getAllItems is empty while the state is Empty, this publishes Items
                    // with both lists empty and moves the state off Empty.
                    if (_contentStateFlow.value is ContentState.Empty) {
                        updateItems(getAllItems()) // иначе хотя бы то что было - покажем
                    }
                    // Cancellation is rethrown so a cancelled job ends as cancelled. Network
                    // errors are only logged at debug level.
                    when (ex) {
                        is CancellationException -> throw ex
                        is NetworkException -> Timber.d(ex)
                        is SbisException -> Timber.e(ex)
                        else -> safeThrow(ex)
                    }
                }
            }
        }
    }

    /**
     * fixModels copies the fields' current values into the models before they go to the checker.
     */
    private fun checkConditionsIfNeed() {
        logAddFields("checkConditionsIfNeed")
        if (service.conditionsChecker.isNeedCheckConditions) {
            val fixedModels = fixModels()
            checkConditions(fixedModels, false)
        }
    }

    /** Зафиксировать значения полей выбранной группы и вернуть актуальные модели. */
    private fun fixModels(): AdditionalItemsModels? {
        // Only the selected group, or the first key when none is selected, is rebuilt. Other
        // groups and all non-Field models, groups included, are kept as they are.
        val originalModels = currentModels
        return originalModels?.let { models ->
            if (models.modelsGroups.isNotEmpty()) {
                // first() cannot throw here, because an empty map takes the else branch.
                val selectedModelsGroupId = models.selectedModelsGroupId ?: models.modelsGroups.keys.first()
                models.copy(
                    modelsGroups = models.modelsGroups.mapValues entry@{ (groupId, modelsList) ->
                        when (groupId) {
                            selectedModelsGroupId -> {
                                modelsList.toMutableList().mapIndexed inner@{ index, model ->
                                    when (model) {
                                        is AdditionalItemModel.Field<*> -> {
                                            // A linear search for every field, so fixing costs
                                            // fields times items.
                                            val itemVM = getAllItems().firstNotNullOfOrNull { itemVM ->
                                                val fieldVM = itemVM.safeCastToFieldVM() ?: return@firstNotNullOfOrNull null
                                                fieldVM.takeIf { it.currentModel.id == model.id }
                                            }
                                            if (itemVM != null) {
                                                // fixValue is called before currentModel is read. A
                                                // model with no matching view model is kept
                                                // unchanged.
                                                itemVM.fixValue()
                                                itemVM.currentModel
                                            } else {
                                                model
                                            }
                                        }
                                        else -> model
                                    }
                                }
                            }
                            else -> modelsList
                        }
                    }
                )
            } else models
        }
    }

    /** Получить все активные доп поля вне зависимости от режима и значения признака [AdditionalFieldsComponentMode.View.isSomeEditable] .  */
    fun getAllItems(): List<BindingItem<*>> {
        // Returns the last published items. Items still being prepared by a pending updateItemsJob
        // are not included.
        return when (val state = _contentStateFlow.value) {
            is ContentState.Empty -> emptyList()
            is ContentState.Items -> state.allItems
        }
    }

    /**Получаем видимые поля с учетом свертки и сокрытия пустых полей [AdditionalFieldsComponentMode.View.showEmptyNotRequired] .  */
    private fun getVisibleItems(items: List<BindingItem<*>>): List<BindingItem<*>> {
        logAddFields("getVisibleItems all - ${items.size} START")
        if (items.isEmpty()) {
            logAddFields("getVisibleItems result - ${items.size} END")
            return items
        }
        val visibleItems = mutableListOf<BindingItem<*>>()
        // Collapsing applies only in View mode. In Edit mode every visible item is listed.
        val visibleItemsCount = when (val mode = currentMode) {
            is AdditionalFieldsComponentMode.View -> mode.collapsedFieldsCount
            is AdditionalFieldsComponentMode.Edit -> null
        }

        // With a count of 3 and the list collapsed, five visible fields give the first three and
        // then the collapse item. Expanded, all five appear, followed by the collapse item.
        // Exactly three fields also get the collapse item, while two fields do not.
        if (visibleItemsCount != null && visibleItemsCount > 0) {
            var realFieldsCount = 0

            addVisibleItems(
                items = items,
                result = visibleItems,
                check = { !collapseVM.isCollapsed.value || realFieldsCount < visibleItemsCount },
                onAdd = { realFieldsCount++ }
            )

            if (realFieldsCount >= visibleItemsCount) {
                visibleItems.add(collapseItem)
            }
        } else {
            addVisibleItems(items = items, result = visibleItems)
        }
        logAddFields("getVisibleItems result - ${visibleItems.size} END")
        return visibleItems
    }

    /**
     * Items whose data is neither a FieldVM nor a GroupVM are never added, including the shared
     * collapse item.
     */
    private fun addVisibleItems(
        items: List<BindingItem<*>>,
        result: MutableList<BindingItem<*>>,
        check: () -> Boolean = { true },
        onAdd: () -> Unit = {}
    ) {
        for (item in items) {
            when (val viewModel = item.data) {
                is FieldVM<*, *, *> -> {
                    if (isVisibleField(viewModel.currentModel)) {
                        // break ends the whole scan, so no later fields or groups are added.
                        if (!check()) break
                        onAdd()
                        result.add(item)
                    }
                }
                is GroupVM<*> -> {
                    if (hasNestedVisibleFields(viewModel.model) && check()) {
                        result.add(item)
                    }
                }
            }
        }
    }

    /**
     * Recurses through nested groups. An empty group counts as visible in Edit mode, and in View
     * mode only when showEmptyGroups is set.
     */
    private fun hasNestedVisibleFields(group: AdditionalItemModel.Group): Boolean {
        return if (group.nestedItems.isEmpty()) {
            when (val mode = currentMode) {
                is AdditionalFieldsComponentMode.View -> mode.showEmptyGroups
                is AdditionalFieldsComponentMode.Edit -> true
            }
        } else {
            group.nestedItems.any {
                when(it) {
                    is AdditionalItemModel.Group -> hasNestedVisibleFields(it)
                    is AdditionalItemModel.Field<*> -> isVisibleField(it)
                }
            }
        }
    }

    /**
     * In View mode a field shows when it is required, has a value, or showEmptyNotRequired is set.
     * In Edit mode every field shows.
     */
    private fun isVisibleField(field: AdditionalItemModel.Field<*>): Boolean {
        return when (val mode = currentMode) {
            is AdditionalFieldsComponentMode.Edit -> true
            is AdditionalFieldsComponentMode.View -> field.run {
                isRequired || !isEmptyValue || mode.showEmptyNotRequired
            }
        }
    }

    /**
     * The first and last failing items in list order, either of which may be null.
     */
    class InvalidEdgeItems(
        val firstInvalidItem: BindingItem<*>?,
        val lastInvalidItem: BindingItem<*>?,
    )

    /**
     * One collector per picker flow. Each one looks up a field view model of the matching type by
     * id and applies the picked value.
     */
    private fun listenFieldValuePickedEvents() {
        mainScope.launch {
            fieldsEditor.booleanPickedEvent.collect { updateFieldValue<_, BooleanFieldVM>(it) }
        }
        mainScope.launch {
            fieldsEditor.datePickedEvent.collect { updateFieldValue<_, DateFieldVM>(it) }
        }
        mainScope.launch {
            fieldsEditor.datePeriodPickedEvent.collect { updateFieldValue<_, DatePeriodFieldVM>(it) }
        }
        mainScope.launch {
            fieldsEditor.timePickedEvent.collect { updateFieldValue<_, TimeFieldVM>(it) }
        }
        mainScope.launch {
            fieldsEditor.selectableListPickedEvent.collect { updateFieldValue<_, SelectableListFieldVM>(it) }
        }
        mainScope.launch {
            fieldsEditor.faceListPickedEvent.collect { updateFieldValue<_, FaceListFieldVM>(it) }
        }
        mainScope.launch {
            fieldsEditor.appliedListPickedEvent.collect { updateFieldValue<_, AppliedListFieldVM>(it) }
        }
    }

    private fun listenPassageFailedEvents() {
        // Failures are collected only when an external validator was injected.
        additionalFieldsExternalValidator?.run {
            mainScope.launch {
                this@ModeHandler.collectPassageFailures(this@run)
            }
        }
    }

    /**
     * Returns the item data whose type and model id both match. Otherwise it reports through
     * safeThrow and yields null if that call returns.
     */
    private inline fun <reified VM : FieldVM<*, *, *>> safeRequireFieldVM(fieldId: UUID): VM? {
        return getAllItems().firstNotNullOfOrNull {
            it.data.takeIf { d -> d is VM && d.currentModel.id == fieldId }
        } as? VM
            ?: safeThrow(IllegalStateException("Field with type ${VM::class} and id $fieldId not found"))
                .let { null }
    }

    private inline fun <VALUE, reified VM : FieldVM<VALUE, *, VM>> updateFieldValue(
        pickedEvent: FieldValuePickedEvent<VALUE>
    ) {
        val fieldVM: VM? = safeRequireFieldVM(pickedEvent.fieldId)
        logAddFields("updateFieldValue, pickedEvent - $pickedEvent, fieldVM - $fieldVM")
        // A picked value for a field that is not currently shown is ignored.
        fieldVM?.updateValue(pickedEvent.pickedValue)
    }

    private fun updateItems(items: List<BindingItem<*>>) {
        logAddFields("updateItems ${items.size} START updateItemsJob isCompleted - ${updateItemsJob?.isCompleted}")
        // Cancelling first means a quick second call publishes only its own items.
        updateItemsJob?.cancel()
        updateItemsJob = mainScope.launch {
            logAddFields("updateItems inside launch")

            var isEdit = false
            var editableInViewModeIds: List<UUID> = emptyList()
            when (val mode = currentMode) {
                is AdditionalFieldsComponentMode.View -> {
                    isEdit = false
                    // The provider is not queried when the mode has no editable fields, there are
                    // no items, or no models were set.
                    editableInViewModeIds = if (!mode.isSomeEditable() || items.isEmpty() || currentModels == null) {
                        emptyList()
                    } else {
                        service.editableInViewModeIdsProvider.getEditableInViewModeIds() ?: emptyList()
                    }
                }
                is AdditionalFieldsComponentMode.Edit -> {
                    isEdit = true
                    editableInViewModeIds = emptyList()
                }
            }

            // Editing is set up before publishing, so observers only receive configured view
            // models.
            items.forEach {
                it.safeCastToFieldVM()?.let { fieldVM -> applyEditing(fieldVM, isEdit, editableInViewModeIds) }
            }

            val visibleItems = getVisibleItems(items)
            // Items compares by reference, so this always counts as a new value and is always
            // delivered, even when the lists are equal in content.
            _contentStateFlow.value = ContentState.Items(
                allItems = items,
                visibleItems = visibleItems,
            )
            logAddFields("updateItems END")
        }
    }
    //endregion


    sealed interface ContentState {
        /**
         * A StateFlow skips a value equal to the current one. Reference equality makes each new
         * Items instance a change, and the constant hashCode stays consistent with that equality.
         */
        data class Items(
            val allItems: List<BindingItem<*>>,
            val visibleItems: List<BindingItem<*>>
        ) : ContentState {
            // Сравнение по ссылке
            override fun equals(other: Any?): Boolean = this === other

            override fun hashCode(): Int = Items::class.java.hashCode()
        }
        /**
         * The state before any items are published. getAllItems treats it as an empty list.
         */
        data object Empty : ContentState
    }

}
