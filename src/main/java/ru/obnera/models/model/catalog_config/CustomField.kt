/*
 * Parcelable custom field description, where the column type and order may be null but the id and
 * name are required.
 */
package ru.obnera.models.model.catalog_config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
internal data class CustomField(val columnType: CustomFieldColumnType?,
                                val id: String,
                                val name: String,
                                val order: Long?) : Parcelable
