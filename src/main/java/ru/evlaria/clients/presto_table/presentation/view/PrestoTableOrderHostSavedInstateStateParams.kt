package ru.evlaria.clients.presto_table.presentation.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Сохранённое состояние хоста заказа со стола: показана ли уже панель стола, с заказом ли она,
 * идентификатор точки стола.
 */
@Parcelize
data class PrestoTableOrderHostSavedInstateStateParams(
    val initPrestoTablePanelSucceed: Boolean,
    val withOrder: Boolean,
    val prestoTablePointId: Int?
) : Parcelable
