package ru.gardetra.sbis.design.view.input.text.api.single_line

import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi
import ru.gardetra.sbis.design.view.input.base.utils.UpdateValueState

/**
 * Api контроллера однострочного поля ввода.
 */
interface SingleLineInputViewControllerApi : BaseInputViewControllerApi {

    /** Тип ввода, см. [android.text.InputType]. */
    var inputType: Int

    /** Параметры клавиатуры, см. [android.view.inputmethod.EditorInfo]. */
    var imeOptions: Int

    /** Вызывается, когда заданы допустимые для ввода символы (см. [setDigits]). */
    var updateDigitsCallback: UpdateValueState<String?>

    /** Разрешить ввод только символов [digits]; null оставляет текущий ввод. */
    fun setDigits(digits: String?)
}
