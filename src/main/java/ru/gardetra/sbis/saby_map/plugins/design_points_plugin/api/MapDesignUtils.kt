package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api

import androidx.annotation.DrawableRes
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfigSelector

/** Ширина линии маршрута. */
const val DEFAULT_ROUTE_LINE_WIDTH = 3f

/** Цвет линии маршрута для пеших маршрутов. */
val DEFAULT_ROUTE_WALK_COLOR = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.linkIconColor)

/** Цвет заливки для кластера. */
val DEFAULT_CLUSTER_FILL_COLOR = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.linkIconColor)

/** Цвет обводки для кластера. */
val DEFAULT_CLUSTER_BORDER_COLOR = SbisColor.Res(ru.gardetra.sbis.design.R.color.text_color_white)

/** Цвет счетчика в кластере. */
val DEFAULT_CLUSTER_COUNTER_COLOR = SbisColor.Res(ru.gardetra.sbis.design.R.color.text_color_white)

/** Цвет линии маршрута для авто маршрута. */
val DEFAULT_ROUTE_CAR_COLOR = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.linkIconColor)

/**
 * Цвет заливки маркера активной точки.
 * @see createDefaultSelectablePinConfig
 * @see createDefaultSelectablePinConfigImage
 */
val DEFAULT_PIN_SELECTED_COLOR = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.linkIconColor)

/**
 * Цвет заливки маркера неактивной точки.
 * @see createDefaultPinConfig
 * @see createDefaultSelectablePinConfig
 * @see createDefaultSelectablePinConfigImage
 */
val DEFAULT_PIN_REGULAR_COLOR = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.linkIconColor)

/**
 * Дефолтная конфигурация пина.
 * @param title - текст счетчика маркера на карте.
 */
fun createDefaultPinConfig(title: String): MapDesignPointConfigSelector =
        MapDesignPointConfigSelector(
                MapDesignPointConfig(
                        MapDesignPointConfig.Icon.Counter(MapDesignPointConfig.Text(title)),
                        MapDesignPointConfig.PinAppearance(DEFAULT_PIN_REGULAR_COLOR)
                )
        )

/**
 * Дефолтная конфигурация пина с двумя состояниями, где у выбранного пина нет счетчика.
 * @param title - текст счетчика маркера на карте.
 */
fun createDefaultSelectablePinConfig(title: String): MapDesignPointConfigSelector =
        MapDesignPointConfigSelector(
                MapDesignPointConfig(
                        MapDesignPointConfig.Icon.Counter(MapDesignPointConfig.Text(title)),
                        MapDesignPointConfig.PinAppearance(DEFAULT_PIN_REGULAR_COLOR)
                ),
                MapDesignPointConfig(
                        MapDesignPointConfig.Icon.Counter(MapDesignPointConfig.Text("")),
                        MapDesignPointConfig.PinAppearance(DEFAULT_PIN_SELECTED_COLOR)
                )
        )

/**
 * Дефолтная конфигурация пина с двумя состояниями, где оба состояния используют одно изображение.
 * @param res - id ресурса, на основе которого строится пин.
 */
fun createDefaultSelectablePinConfigImage(@DrawableRes res : Int): MapDesignPointConfigSelector =
        MapDesignPointConfigSelector(
                MapDesignPointConfig(
                        MapDesignPointConfig.Icon.Drawable(res),
                        MapDesignPointConfig.PinAppearance(DEFAULT_PIN_REGULAR_COLOR)
                ),
                MapDesignPointConfig(
                        MapDesignPointConfig.Icon.Drawable(res),
                        MapDesignPointConfig.PinAppearance(DEFAULT_PIN_SELECTED_COLOR)
                )
        )
