/*
 * Describes one additional field, with its type, value, default, mask, conditions and color, as a
 * mutable Parcelable record, so it can be passed through Android bundles and intents with the
 * Parcelable methods that @Parcelize supplies.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Only id and folderUuid must be supplied; every other property has a default, such as type TEXT,
 * color LABEL, an empty stage list and a null value.
 */
@Keep
@Parcelize
data class AddFieldItem (
    var id: UUID,
    var folderUuid: UUID,
    var title: String = "",
    var type: AddFieldType = AddFieldType.TEXT,
    var typeName: String = "",
    var kindName: String? = null,
    var mask: String? = null,
    var value: AdditionalFieldValue? = null,
    var defaultValue: AdditionalFieldValue? = null,
    var placeholder: String = "",
    var variableName: String = "",
    var notNull: Boolean = false,
    var stage: ArrayList<UUID> = arrayListOf(),
    var unit: Boolean? = null,
    var unitUuid: UUID? = null,
    var color: AddFieldColor = AddFieldColor.LABEL,
    var multiselect: Boolean = false,
    var valueValidationCondition: String? = null,
    var visibilityCondition: String? = null,
) : Parcelable
