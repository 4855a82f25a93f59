/*
 * Filter tied to one owner; types starts empty and unmask defaults to false.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class ContactDataReaderFilter(var owner: OwnerKey, var types: ArrayList<ContactDataType> = ArrayList(), var unmask: Boolean = false)
