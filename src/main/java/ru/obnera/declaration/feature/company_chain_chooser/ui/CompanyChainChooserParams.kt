package ru.obnera.declaration.feature.company_chain_chooser.ui

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана выбора заведения сети.
 *
 * @property parentCompanyId головная компания сети
 * @property cityId город, заведения которого показываются
 * @property tariffId uuid точки продаж, чьи настройки действуют
 * @property currentCompanySppUuid uuid точки продаж текущего заведения
 * @property cityName название города
 * @property isFirstShow экран показывается при первом запуске
 */
@Parcelize
data class CompanyChainChooserParams(
    val parentCompanyId: Int,
    val cityId: String,
    val tariffId: UUID,
    val currentCompanySppUuid: UUID,
    val cityName: String,
    val isFirstShow: Boolean = false
) : Parcelable
