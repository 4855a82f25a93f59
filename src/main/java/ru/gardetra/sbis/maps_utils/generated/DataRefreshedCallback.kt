/*
 * Callback for a data-refresh event: onEvent receives a nullable map of string parameters.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
@Suppress("RedundantVisibilityModifier", "RedundantSuppression")
public abstract class DataRefreshedCallback(public val name: String = "") {

    /**
     * Returns the name given to the constructor.
     */
    public fun name(): String = name

    /**
     * May throw SbisException.
     */
    @Throws(SbisException::class)
    public abstract fun onEvent(params: HashMap<String, String>?)
}
