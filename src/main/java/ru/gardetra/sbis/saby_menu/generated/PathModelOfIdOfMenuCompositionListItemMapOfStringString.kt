/*
 * Carries no data; its only field is a nullable Unit that defaults to null.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

@Keep
data class PathModelOfIdOfMenuCompositionListItemMapOfStringString
(
    val dummy: kotlin.Unit? = null
);
