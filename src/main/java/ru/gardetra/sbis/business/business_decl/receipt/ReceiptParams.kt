package ru.gardetra.sbis.business.business_decl.receipt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры открытия чека.
 *
 * @property specialToolbarVisibility показывать ли собственную шапку экрана чека.
 * @property withNomenclature открывать ли карточку номенклатуры из панели позиции.
 * @property toolbarTitle заранее заданный заголовок шапки (null - из данных чека).
 * @property toolbarSubtitle заранее заданный подзаголовок шапки (null - из данных чека).
 */
@Parcelize
data class ReceiptParams(
    val specialToolbarVisibility: Boolean = true,
    val withNomenclature: Boolean = false,
    val toolbarTitle: String? = null,
    val toolbarSubtitle: String? = null
) : Parcelable
