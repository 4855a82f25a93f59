package ru.gardetra.sbis.design_dialogs.dialogs.container.tablet

import androidx.annotation.DimenRes

/**
 * Построитель [VisualParams].
 */
class VisualParamsBuilder {

    private val params = VisualParams()

    /** Отступы от краёв экрана по горизонтали. */
    fun horizontalMargin() = apply { params.needHorizontalMargin = true }

    /** Открывать рядом с View с тегом [anchorTag] (в списке с тегом [listTag], если задан). */
    fun autoAnchor(anchorTag: String, listTag: String? = null) = apply {
        params.anchorTag = anchorTag
        params.listTag = listTag
    }

    /** Ширина окна ресурсом [width]. */
    fun fixedWidth(@DimenRes width: Int) = apply { params.fixedWidth = width }

    /** Окно в границах родительского фрагмента. */
    fun setBoundingRectFromParentFragment() = apply { params.boundByParentFragment = true }

    /** Прижатие окна. */
    fun gravity(gravity: Int) = apply { params.gravity = gravity }

    /** Окно ниже шапки экрана. */
    fun belowActionBar() = apply { params.belowActionBar = true }

    /** Готовые параметры. */
    fun build(): VisualParams = params.copy()
}
