package ru.gardetra.sbis.design.view.input.base.api

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.MotionEvent
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.InputEditText
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState

/**
 * Api контроллера поля ввода: состояние поля ([BaseInputViewApi]) и его части, которые измеряет,
 * располагает и рисует [BaseInputView] и его наследники.
 */
interface BaseInputViewControllerApi : BaseInputViewApi {

    /** Поле, к которому прикреплён контроллер (см. [attach]). */
    val baseInputView: BaseInputView

    /** Контекст поля. */
    val context: Context

    /** Поле редактирования текста. */
    val inputView: InputEditText

    /** Заголовок над полем. */
    val titleView: TextLayout

    /** Иконка справа от поля. */
    val iconView: TextLayout

    /** Кнопка очистки. */
    val clearView: TextLayout

    /** Ссылка-иконка справа от поля. */
    val linkView: TextLayout

    /** Сообщение валидации под полем. */
    val validationStatusView: TextLayout

    /** Индикатор загрузки. */
    val progressView: Drawable

    /** Отступ между полем и иконками справа. */
    val innerSpacing: Int

    /** Максимальная длина значения. */
    var maxLength: Int

    /** Фильтры ввода поля. */
    var filters: Array<InputFilter>

    /** Показывать ли подсказку заголовком, когда поле в фокусе или заполнено, а заголовка нет. */
    var isShowPlaceholderAsTitle: Boolean

    /** Обработчик нажатия на кнопку очистки (после очистки значения). */
    var onClearClickListener: (() -> Unit)?

    /** Слушатель клавиш, который поле использует вне режима только для чтения. */
    var actualKeyListener: KeyListener?

    /** Наблюдатель за текстом, сообщающий об изменении значения. */
    val valueChangedWatcher: TextWatcher

    /** Вызывается, когда многоточие в значении нужно пересчитать. */
    var updateEllipsisCallback: UpdateState

    /** Вызывается, когда изменились свойства поля. */
    var updatePropertyCallback: UpdateState

    /** Вызывается при изменении фокуса ввода. */
    var updateFocusCallback: UpdateState

    /** Вызывается при изменении подсказки. */
    var updateHintCallback: UpdateState

    /** Прикрепить контроллер к полю [baseInputView] и прочитать его стиль. */
    fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)

    /** Обновить части поля по свойствам; true, если что-то изменилось. */
    fun updateOnPropertiesChanged(): Boolean

    /** Показать подсказку (или заголовок вместо неё) в зависимости от фокуса [isFocused]. */
    fun updateInputViewHint(isFocused: Boolean)

    /** Построить разметки текста по ширине поля [width]. */
    fun configureMaxWidthTextLayouts(width: Int)

    /** Высота частей поля, кроме поля редактирования. */
    fun getHeightMainParts(): Int

    /** Ширина частей поля, кроме поля редактирования. */
    fun getWidthMainParts(): Int

    /** Спецификация ширины поля редактирования по оставшейся ширине [size]. */
    fun getDefaultWidthChildMeasureSpec(size: Int, mode: Int): Int

    /** Спецификация высоты поля редактирования по оставшейся высоте [size]. */
    fun getDefaultHeightChildMeasureSpec(size: Int, mode: Int): Int

    /** Границы подчёркивания по размерам поля без сообщения валидации. */
    fun configureUnderlineBounds(width: Int, height: Int)

    /** Итоговая ширина поля по ширине его частей [width]. */
    fun getResultWidth(width: Int): Int

    /** Расположить части поля. */
    fun layoutMainParts()

    /** Нарисовать части поля. */
    fun drawMainParts(canvas: Canvas)

    /** Границы иконки внутри [iconView]. */
    fun getIconBounds(): Rect

    /** Обработать касание; true, если оно обработано. */
    fun onTouchEvent(event: MotionEvent): Boolean
}
