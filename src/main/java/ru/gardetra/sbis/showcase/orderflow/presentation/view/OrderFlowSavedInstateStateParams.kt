package ru.gardetra.sbis.showcase.orderflow.presentation.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.OrderFlowParams
import ru.gardetra.sbis.showcase.orderflow.presentation.ScreenType

/**
 * Состояние презентера оформления заказа, сохраняемое при пересоздании экрана.
 *
 * @property currentScreenType текущий экран потока.
 * @property screensHistory пройденные экраны, последний - предыдущий текущему.
 * @property updatedInitParams актуальные параметры заказа.
 * @property isCartEmpty пуста ли корзина.
 */
@Parcelize
internal data class OrderFlowSavedInstateStateParams(
    val currentScreenType: ScreenType,
    val screensHistory: ArrayList<ScreenType>,
    val updatedInitParams: OrderFlowParams,
    val isCartEmpty: Boolean
) : Parcelable
