package ru.gardetra.sbis.design.view.input.mask.api

import android.content.res.TypedArray
import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.mask.BaseMaskInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi

/**
 * Api контроллера поля ввода по маске.
 */
interface BaseMaskInputViewControllerApi : SingleLineInputViewControllerApi {

    /** Маска значения, см. [BaseMaskInputViewTextWatcher]. */
    var mask: String

    /** Создать наблюдателя, приводящего текст к маске, по стилю поля [array]. */
    fun createMaskTextWatcher(
        array: TypedArray,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ): BaseMaskInputViewTextWatcher
}
