package ru.obnera.declaration.feature.presto_table.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

/**
 * Результат панели действий со столом: новые высоты панели.
 *
 * @property panelPeekHeight высота панели
 * @property collapsedPeekHeight высота свернутой панели
 */
@Parcelize
data class PrestoTableResult(
    val panelPeekHeight: MovablePanelPeekHeight? = null,
    val collapsedPeekHeight: MovablePanelPeekHeight? = null
) : Parcelable
