/*
 * Lists the searchable fields of that path model, where TITLE is the only entry.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfClientActivityCollectionModelMapOfStringStringSearchFields {
    TITLE
}
