package ru.gardetra.sbis.design.chips.item

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Px
import ru.gardetra.sbis.design.theme.global_variables.Elevation
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Размеры чипса.
 *
 * @property horizontalPadding отступы содержимого от краёв
 * @property iconStartMargin отступ между иконкой и заголовком
 * @property counterStartMargin отступ перед счётчиком
 * @property maxWidth наибольшая ширина чипса
 * @property elevation тень невыбранного акцентного чипса
 * @property elevationOffsetY смещение тени вниз
 */
class SbisChipsItemStyleHolder private constructor(
    @Px val horizontalPadding: Int,
    @Px val iconStartMargin: Int,
    @Px val counterStartMargin: Int,
    @Px val maxWidth: Int,
    val elevation: Float,
    @Px val elevationOffsetY: Int
) {

    /** Создание размеров из темы. */
    object Factory {

        fun create(context: Context, @Suppress("UNUSED_PARAMETER") attrs: AttributeSet?) = SbisChipsItemStyleHolder(
            horizontalPadding = Offset.M.getDimenPx(context),
            iconStartMargin = Offset.X2S.getDimenPx(context),
            counterStartMargin = Offset.XS.getDimenPx(context),
            maxWidth = context.resources.displayMetrics.widthPixels,
            elevation = Elevation.S.getDimen(context),
            elevationOffsetY = Offset.X3S.getDimenPx(context)
        )
    }
}
