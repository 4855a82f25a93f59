package ru.gardetra.sbis.edo.additional_fields.vm.item

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.mode.FieldValueChangedListener
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Vm поля дополнительных полей.
 *
 * @param VALUE тип значения, которое задается полю извне (выбором в редакторе).
 * @param MODEL тип модели поля.
 * @param SELF тип самой vm.
 */
abstract class FieldVM<VALUE, MODEL : AdditionalItemModel.Field<*>, SELF : FieldVM<VALUE, MODEL, SELF>>(
    private val initialModel: MODEL
) {

    private val _model = MutableStateFlow(initialModel)
    private val _validationStatus = MutableStateFlow<ValidationStatus>(ValidationStatus.Default())
    private val _isEditable = MutableStateFlow(false)

    /** Модель поля с текущим значением (для привязки к разметке). */
    val model: StateFlow<MODEL> get() = _model

    /** Доступно ли редактирование поля. */
    val isEditable: StateFlow<Boolean> get() = _isEditable

    /** Текущая модель поля. */
    var currentModel: MODEL
        get() = _model.value
        protected set(value) {
            _model.value = value
        }

    /** Статус валидации поля. */
    var validationStatus: ValidationStatus
        get() = _validationStatus.value
        set(value) {
            _validationStatus.value = value
        }

    /** Статус валидации поля (для привязки к разметке). */
    val validationStatusFlow: StateFlow<ValidationStatus> get() = _validationStatus

    /** Слушатель изменений, задан пока поле редактируется. */
    protected var valueChangedListener: FieldValueChangedListener? = null
        private set

    /** Модель с новым значением [value]. */
    protected abstract fun MODEL.withValue(value: VALUE): MODEL

    /** Задать полю значение [value], выбранное извне. */
    fun updateValue(value: VALUE) {
        currentModel = currentModel.withValue(value)
        validationStatus = ValidationStatus.Default()
        valueChangedListener?.onFieldValueChangedFixed(currentModel.id)
    }

    /** Зафиксировать введенное значение в [currentModel]. */
    open fun fixValue() = Unit

    /** Сбросить измененное значение к исходному. */
    open fun resetChangedValues() {
        currentModel = initialModel
        validationStatus = ValidationStatus.Default()
    }

    protected fun setEditing(listener: FieldValueChangedListener?) {
        valueChangedListener = listener
        _isEditable.value = listener != null
    }
}

/**
 * Vm простого поля, значение которого вводится прямо в поле.
 */
abstract class SimpleFieldVM<VALUE, MODEL : AdditionalItemModel.Field<*>, SELF : SimpleFieldVM<VALUE, MODEL, SELF>>(
    model: MODEL
) : FieldVM<VALUE, MODEL, SELF>(model) {

    /** Введенное, но еще не зафиксированное значение. */
    private var enteredValue: VALUE? = null
    private var hasEnteredValue = false

    /** Включить редактирование с уведомлением [listener] об изменениях. */
    fun enableEditing(listener: FieldValueChangedListener) = setEditing(listener)

    /** Выключить редактирование. */
    fun disableEditing() = setEditing(null)

    /** Значение введено в поле. */
    fun onValueEntered(value: VALUE) {
        enteredValue = value
        hasEnteredValue = true
        validationStatus = ValidationStatus.Default()
        valueChangedListener?.onFieldValueChanged(currentModel.id)
    }

    /** Ввод в поле завершен (поле потеряло фокус). */
    fun onEditingFinished() {
        if (!hasEnteredValue) return
        fixValue()
        valueChangedListener?.onFieldValueChangedFixed(currentModel.id)
    }

    @Suppress("UNCHECKED_CAST")
    override fun fixValue() {
        if (hasEnteredValue) {
            currentModel = currentModel.withValue(enteredValue as VALUE)
            hasEnteredValue = false
            enteredValue = null
        }
    }

    override fun resetChangedValues() {
        hasEnteredValue = false
        enteredValue = null
        super.resetChangedValues()
    }
}

/**
 * Vm составного поля, значение которого выбирается в редакторе [EDITOR].
 *
 * @param DISPLAY тип отображаемого значения поля.
 */
abstract class CompoundFieldVM<VALUE, MODEL : AdditionalItemModel.Field<*>, SELF : CompoundFieldVM<VALUE, MODEL, SELF, EDITOR, DISPLAY>, EDITOR, DISPLAY>(
    model: MODEL
) : FieldVM<VALUE, MODEL, SELF>(model) {

    /** Редактор поля, задан пока поле редактируется. */
    protected var editor: EDITOR? = null
        private set

    /** Отображаемое значение поля. */
    abstract val displayValue: DISPLAY

    /** Задать редактор [editor] с уведомлением [listener] об изменениях. */
    fun setEditor(editor: EDITOR, listener: FieldValueChangedListener) {
        this.editor = editor
        setEditing(listener)
    }

    /** Убрать редактор: поле только для просмотра. */
    fun clearEditor() {
        editor = null
        setEditing(null)
    }
}

/** Vm поля, если элемент списка - поле, иначе null. */
fun BindingItem<*>.safeCastToFieldVM(): FieldVM<*, *, *>? = data as? FieldVM<*, *, *>
