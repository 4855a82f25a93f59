/*
 * Turns thumbnail list display arguments into pixel sizes. Each size argument is a dimension
 * resource id, and a missing one falls back to the module's default dimension. Call
 * createItemsConfig first, since create takes its result.
 */
package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config

import android.content.Context
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.viewer.R
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import javax.inject.Inject

/**
 * Переводит настройки списка миниатюр в размеры, стандартные там, где настройки их не задают.
 */
class ThumbnailListConfigFactory @Inject constructor(private val context: Context) {

    fun createItemsConfig(args: ThumbnailListDisplayArgs): ThumbnailItemsConfig {
        val resources = context.resources
        val size = resources.getDimensionPixelSize(
            args.thumbnailDisplayArgs.size ?: R.dimen.viewer_slider_thumbnail_list_item_size
        )
        val cornerRadius = resources.getDimensionPixelSize(
            args.thumbnailDisplayArgs.cornerRadius ?: R.dimen.viewer_slider_thumbnail_list_item_corners
        )
        // The factor comes from the default dimensions only, even when the arguments override the
        // item size; for example, 56dp over 40dp gives 1.4.
        val centralScaleFactor =
            resources.getDimension(R.dimen.viewer_slider_thumbnail_list_central_item_size) /
                resources.getDimension(R.dimen.viewer_slider_thumbnail_list_item_size)
        // With an 8 px radius and a factor of 1.4, the central radius is 5.71, cut to 5 by toInt,
        // which is about 7 px once scaled. The placeholder is half the item size, so 96 px gives
        // 48.
        return ThumbnailItemsConfig(
            itemSize = size,
            itemCornerRadius = cornerRadius,
            centralItemScaleFactor = centralScaleFactor,
            // Scaled down so the enlarged central item keeps the same visible rounding.
            centralItemCornerRadius = (cornerRadius / centralScaleFactor).toInt(),
            thumbnailDisplayParams = ThumbnailDisplayParams(placeholderSize = size / 2, totalSize = size)
        )
    }

    fun create(args: ThumbnailListDisplayArgs, itemsConfig: ThumbnailItemsConfig): ThumbnailListConfig =
        ThumbnailListConfig(
            fullscreen = args.fullscreen,
            leftMargin = context.resources.getDimensionPixelSize(
                args.leftMargin ?: R.dimen.viewer_slider_thumbnail_list_item_horizontal_offset
            ),
            itemsConfig = itemsConfig
        )
}
