package ru.gardetra.sbis.design_dialogs.dialogs.container.tablet

import android.os.Parcelable
import android.view.Gravity
import androidx.annotation.DimenRes
import kotlinx.parcelize.Parcelize

/**
 * Размещение диалога-контейнера на планшете.
 *
 * @property fixedWidth ширина ресурсом (0 - по содержимому)
 * @property needHorizontalMargin отступы от краёв экрана по горизонтали
 * @property gravity прижатие окна, если нет якоря
 * @property anchorTag тег View-якоря, рядом с которым открывается окно
 * @property listTag тег списка, в котором ищется якорь
 * @property boundByParentFragment окно не выходит за границы родительского фрагмента
 * @property belowActionBar окно ниже шапки экрана
 */
@Parcelize
data class VisualParams(
    @DimenRes var fixedWidth: Int = 0,
    var needHorizontalMargin: Boolean = false,
    var gravity: Int = Gravity.CENTER,
    var anchorTag: String? = null,
    var listTag: String? = null,
    var boundByParentFragment: Boolean = false,
    var belowActionBar: Boolean = false
) : Parcelable
