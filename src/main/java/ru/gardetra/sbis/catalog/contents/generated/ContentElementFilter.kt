/*
 * Element query filter, made only of a BaseFilter, which defaults to a new instance.
 */
package ru.gardetra.sbis.catalog.contents.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.BaseFilter

@Keep
data class ContentElementFilter(
        var base: BaseFilter = BaseFilter())
