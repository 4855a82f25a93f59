/*
 * Holds an organization search query, an INN or name plus a FaceType, and both are nullable so
 * that either can be left out.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Organization search params
 */
@Keep
data class FindOrganizationsParams(
    /** Inn or organization name */
    var innOrOrgName: String? = null,
    /** Face type */
    var face: FaceType? = null
) {
    /**
     * Shows the query text and face exactly as stored.
     */
    override fun toString(): String {
        return "FindOrganizationsParams" +
                "(" +
                "innOrOrgName=$innOrOrgName, " +
                "face=$face" +
                ")"
    }
}
