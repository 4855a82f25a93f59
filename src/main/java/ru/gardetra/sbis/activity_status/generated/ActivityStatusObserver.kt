package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

/**
 * Interface, which should be implemented on android
 */
@Keep
interface ActivityStatusObserver
