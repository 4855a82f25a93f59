package ru.gardetra.sbis.viewer.decl.slider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Аргументы слайдера просмотровиков.
 *
 * @property viewerArgsSource откуда берутся аргументы просмотровиков
 * @property thumbnailListDisplayArgs настройки списка миниатюр
 * @property initialImageScaleLock запрет масштабирования изображения при открытии
 * @property initialSavedInstance слайдер открыт из сохранённого состояния
 * @property isUncloseableTouch слайдер не закрывается жестом
 */
@Parcelize
class ViewerSliderArgs(
    val viewerArgsSource: ViewerArgsSource,
    val thumbnailListDisplayArgs: ThumbnailListDisplayArgs = ThumbnailListDisplayArgs(visible = false),
    val initialImageScaleLock: Boolean = false,
    val initialSavedInstance: Boolean = false,
    val isUncloseableTouch: Boolean = false
) : Parcelable {

    /**
     * Слайдер по готовому списку [arrayFiles], открытый на [position].
     */
    constructor(
        arrayFiles: ArrayList<out ViewerArgs>,
        position: Int = 0,
        thumbnailListDisplayArgs: ThumbnailListDisplayArgs = ThumbnailListDisplayArgs(visible = false),
        initialImageScaleLock: Boolean = false,
        initialSavedInstance: Boolean = false,
        isUncloseableTouch: Boolean = false
    ) : this(
        ViewerArgsSource.Fixed(ArrayList<ViewerArgs>(arrayFiles), position),
        thumbnailListDisplayArgs,
        initialImageScaleLock,
        initialSavedInstance,
        isUncloseableTouch
    )

    /**
     * Слайдер с единственным просмотровиком [viewerArgs].
     */
    constructor(viewerArgs: ViewerArgs) : this(arrayListOf(viewerArgs))
}
