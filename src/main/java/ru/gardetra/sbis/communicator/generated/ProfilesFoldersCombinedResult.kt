/*
 * Combines employee profiles and recipient folders in one result; each list starts as its own
 * empty ArrayList, so callers can add to it without null checks.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.profiles.generated.EmployeeProfileCombinedModel

@Keep
data class ProfilesFoldersCombinedResult(
        var profiles: ArrayList<EmployeeProfileCombinedModel> = ArrayList<EmployeeProfileCombinedModel>(),

        var folders: ArrayList<RecipientFolder> = ArrayList<RecipientFolder>()
)
