package ru.gardetra.showcase.appcommon.helper.multipickerresult

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.MultiPickerItem

/**
 * Результат экрана множественного выбора, который он отдаёт открывшему его экрану.
 *
 * @property items барабаны пикера с выбранными значениями.
 */
@Parcelize
class MultiPickerResultData(
    val items: List<MultiPickerItem> = emptyList()
) : Parcelable, Serializable
