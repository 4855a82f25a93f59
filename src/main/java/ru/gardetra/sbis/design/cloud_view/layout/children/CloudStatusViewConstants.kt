package ru.gardetra.sbis.design.cloud_view.layout.children

/** Поправка отступа сверху для иконки "не прочитано" в dp. **/
private const val NOT_READ_ICON_FIX_TOP_PADDING_DP = 5

/** Размер иконки часов в dp. **/
private const val CLOCK_DRAWABLE_SIZE_DP = 10

/** Размер горизонтального паддинга иконки часов в dp. **/
private const val CLOCK_DRAWABLE_HORIZONTAL_PADDING_DP = 7
