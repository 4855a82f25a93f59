/*
 * Holds one course block's identifiers, caption, tooltip and self-sign-up flag; id may stay null.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CourseBlock(
    var id: UUID? = null,
    var itemId: String = "",
    var caption: String = "",
    var tooltip: String = "",
    var canSignUpBySelf: Boolean = false
)
