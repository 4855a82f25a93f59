/*
 * Lists the three activity filters: all, documents only, or events only.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

@Keep
enum class ClientActivityTypeFilter {
    ALL,
    DOCUMENTS,
    EVENTS;
}
