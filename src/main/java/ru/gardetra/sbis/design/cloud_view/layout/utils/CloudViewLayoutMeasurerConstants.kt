package ru.gardetra.sbis.design.cloud_view.layout.utils

/** Код статуса - информация о статусе, времени и дате помещается. **/
private const val HAS_SPACE_FOR_TIME_STATUS = 0

/** Код статуса - информации о статусе, времени и дате не помещается. **/
private const val NO_SPACE_FOR_TIME_STATUS = -1
