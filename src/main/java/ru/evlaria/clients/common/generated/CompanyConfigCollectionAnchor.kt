/*
 * Marks a position in a company config collection by one item id, which defaults to a
 * default-constructed id.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class CompanyConfigCollectionAnchor(
        var id: CompanyConfigCollectionItemId = CompanyConfigCollectionItemId()
)
