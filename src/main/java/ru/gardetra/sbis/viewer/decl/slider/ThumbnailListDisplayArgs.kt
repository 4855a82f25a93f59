package ru.gardetra.sbis.viewer.decl.slider

import android.os.Parcelable
import androidx.annotation.DimenRes
import kotlinx.parcelize.Parcelize

/**
 * Настройки списка миниатюр слайдера.
 *
 * @property visible показывать ли список
 * @property fullscreen список поверх просмотра во весь экран
 * @property leftMargin отступ списка слева, null - стандартный
 * @property thumbnailDisplayArgs размеры миниатюр
 */
@Parcelize
data class ThumbnailListDisplayArgs(
    val visible: Boolean = true,
    val fullscreen: Boolean = false,
    @DimenRes val leftMargin: Int? = null,
    val thumbnailDisplayArgs: ThumbnailDisplayArgs = ThumbnailDisplayArgs()
) : Parcelable

/**
 * Размеры миниатюры, null - стандартные.
 */
@Parcelize
data class ThumbnailDisplayArgs(
    @DimenRes val size: Int? = null,
    @DimenRes val cornerRadius: Int? = null
) : Parcelable
