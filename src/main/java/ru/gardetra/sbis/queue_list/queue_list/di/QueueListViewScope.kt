package ru.gardetra.sbis.queue_list.queue_list.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Scope экрана списка очередей.
 */
@Scope
@Retention(RUNTIME)
annotation class QueueListViewScope
