package ru.gardetra.sbis.common_views.document.icon

import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Px
import ru.gardetra.sbis.common.util.FileUtil.FileType
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Шаги построения параметров иконки документа: сначала выбирается иконка, затем её размер и цвет.
 */
interface DocumentIconParamsBuilding {

    /** Выбор иконки. */
    interface MainBuildingStep {

        /** Иконка типа файла [type]. */
        fun fromType(type: FileType): ParamsBuildingStep

        /** Иконка файла с расширением [extension]. */
        fun fromExtension(extension: String): ParamsBuildingStep

        /** Иконка файла с именем [fileName]. */
        fun fromName(fileName: String): ParamsBuildingStep

        /** Иконка [icon]. */
        fun fromIcon(icon: SbisMobileIcon.Icon): ParamsBuildingStep
    }

    /** Размер и цвет иконки. */
    interface ParamsBuildingStep {

        /** Размер из ресурса [sizeRes]. */
        fun sizeRes(@DimenRes sizeRes: Int): ParamsBuildingStep

        /** Размер [size], px. */
        fun sizePx(@Px size: Int): ParamsBuildingStep

        /** Цвет из атрибута темы [colorAttr]. */
        fun colorAttr(@AttrRes colorAttr: Int): ParamsBuildingStep

        /** Цвет из ресурса [colorRes]. */
        fun colorRes(@ColorRes colorRes: Int): ParamsBuildingStep

        /** Параметры иконки. */
        fun build(): DocumentIconParams

        /** Иконка, нарисованная по параметрам. */
        fun buildIconDrawable(): Drawable
    }
}
