package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/**
 * Interface, which should be implemented on android
 */
@Keep
interface StartupObserver
