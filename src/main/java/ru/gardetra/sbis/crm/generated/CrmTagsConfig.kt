/*
 * One tag object name constant; the dummy field only satisfies the data class rule.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class CrmTagsConfig (

    val dummy:Unit? = null

) {
    companion object {
        const val OBJECT: String = "CRMClientTags"
    }
}
