package ru.obnera.declaration.feature.citychooser

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.CityChooserModel

/**
 * Параметры экрана выбора города.
 *
 * @property themeId тема списка, null - тема по умолчанию
 * @property ignoreInsets не учитывать системные отступы
 * @property preSelectedItem город, выбранный при открытии
 * @property setAsDefaultNeeded сохранить выбранный город как город по умолчанию
 * @property parentCompanyId головная компания, города которой показываются
 * @property sppUuid uuid точки продаж
 */
@Parcelize
data class CityChooserParams(
    val themeId: Int?,
    val ignoreInsets: Boolean,
    val preSelectedItem: CityChooserModel?,
    val setAsDefaultNeeded: Boolean,
    val parentCompanyId: Int?,
    val sppUuid: UUID?
) : Parcelable
