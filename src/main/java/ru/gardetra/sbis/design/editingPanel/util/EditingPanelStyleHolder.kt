package ru.gardetra.sbis.design.editingPanel.util

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.Px

import ru.gardetra.sbis.design.editingPanel.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Модель со стилями для панели ввода.
 */
internal class EditingPanelStyleHolder(context: Context) {

    // region Маржины на кнопке подтверждения

    @Px
    val successBtnTopMarginDefault: Int =
        context.run {
            // The default margin is the sum of three theme offsets and the validation status
            // padding. In the error state only Offset.M is used.
            Offset.M.getDimenPx(this) +
                    Offset.ST.getDimenPx(this) +
                    Offset.S.getDimenPx(this) +
                    resources.getDimensionPixelSize(R.dimen.editing_panel_valudation_status_padding)
        }

    @Px
    val successBtnTopMarginError: Int =
        context.run { Offset.M.getDimenPx(this) }
    // endregion

    // region Паддинги + маржины на контейнере
    @Px
    val rootContainerPaddings: Int =
        context.run { Offset.M.getDimenPx(this) }

    @Px
    val titleTopPadding: Int =
        context.run { resources.getDimensionPixelSize(R.dimen.editing_panel_title_top_padding) }

    /**
     * This is tied to rootContainerPaddings, so changing the container padding also moves the
     * title.
     */
    @Px
    val titleBottomPadding: Int = rootContainerPaddings
    // endregion

    // region Маржины на кнопке отмена
    @Px
    val cancelBtnEndMargin: Int =
        context.run { Offset.L.getDimenPx(this) }
    // endregion

    // region Маржины на поле ввода
    @Px
    val inputViewTopMargin: Int =
        context.run { Offset.XS.getDimenPx(this) }
    // endregion

    // region Цвета
    @ColorInt
    val titleTextColor: Int =
        context.run { TextColor.DEFAULT.getValue(this) }
    //endregion

    // region Размеры шрифта
    val titleTextSize: Float =
        context.run { FontSize.X2L.getScaleOnDimen(this) }

    /**
     * All values are read once in the constructor. A theme or font scale change needs a new
     * holder.
     */
    val inputViewTextSize: Float =
        context.run { FontSize.X3L.getScaleOnDimen(this) }
    // endregion
}
