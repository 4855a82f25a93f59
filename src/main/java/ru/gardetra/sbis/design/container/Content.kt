package ru.gardetra.sbis.design.container

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Содержимое контейнера [SbisContainerImpl]: фрагмент ([FragmentContent]) или произвольный View ([ViewContent]).
 */
interface Content {

    /**
     * Ресурс ширины контейнера: [ru.gardetra.sbis.design.R.dimen.match_parent], [ru.gardetra.sbis.design.R.dimen.wrap_content]
     * или размер; 0 - по размеру контента.
     */
    @DimenRes
    fun customWidth(): Int = 0

    /**
     * Ширина контейнера; по умолчанию из [customWidth].
     */
    fun getCustomWidthDimen(): SbisDimen = customWidth().takeIf { it != 0 }?.let { SbisDimen.Res(it) } ?: SbisDimen.ZERO

    /**
     * Высота контейнера; по умолчанию по размеру контента.
     */
    fun getCustomHeightDimen(): SbisDimen = SbisDimen.ZERO

    /**
     * Нужны ли контейнеру стандартные отступы от краёв экрана по горизонтали.
     */
    fun useDefaultHorizontalOffset(): Boolean = true

    /**
     * Тема, в которой создаётся содержимое; 0 - тема хоста.
     */
    @StyleRes
    fun theme(): Int = 0

    /**
     * Шапка контейнера над содержимым; null - без шапки.
     */
    fun getHeaderView(context: Context, container: SbisContainer): View? = null
}
