/*
 * Base for handlers passed to DataRefreshedEvent subscriptions; onEvent takes no arguments and may
 * throw SbisException, and name defaults to empty.
 */
package ru.gardetra.sbis.delivery_area.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
@Suppress("RedundantVisibilityModifier", "RedundantSuppression")
public abstract class DataRefreshedCallback(public val name: String = "") {

    public fun name(): String = name

    @Throws(SbisException::class)
    public abstract fun onEvent()
}
