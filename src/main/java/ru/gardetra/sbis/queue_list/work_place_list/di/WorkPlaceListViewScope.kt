package ru.gardetra.sbis.queue_list.work_place_list.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Scope экрана рабочих мест очереди.
 */
@Scope
@Retention(RUNTIME)
annotation class WorkPlaceListViewScope
