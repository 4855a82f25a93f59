/*
 * Filter for classificator queries: a BaseFilter plus a set of code strings, both defaulting to
 * new empty instances.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.HashSet
import ru.gardetra.sbis.model.generated.BaseFilter

@Keep
data class ClassificatorFilter(var base: BaseFilter = BaseFilter(),
                               var byCodes: HashSet<String> = HashSet())
