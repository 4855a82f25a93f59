package ru.gardetra.sbis.db_deployment.generated

import androidx.annotation.Keep

/**
 * Interface, which should be implemented on android
 */
@Keep
interface DbRestorer
