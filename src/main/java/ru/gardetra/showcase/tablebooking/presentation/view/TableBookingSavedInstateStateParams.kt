package ru.gardetra.showcase.tablebooking.presentation.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.table_reserving.SabyClientsHallItem

/**
 * Состояние экрана выбора столика для сохранения.
 *
 * @property selectedHallIndex индекс выбранного зала, -1 - зал не выбран.
 * @property chosenHallItem выбранный стол.
 */
@Parcelize
data class TableBookingSavedInstateStateParams(
    val selectedHallIndex: Int = -1,
    val chosenHallItem: SabyClientsHallItem? = null
) : Parcelable
