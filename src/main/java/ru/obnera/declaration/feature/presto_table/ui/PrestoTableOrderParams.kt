/*
 * Parcelable bundle holding a table code UUID, the table's QR info and a flag allowing company
 * details to open.
 */
package ru.obnera.declaration.feature.presto_table.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.order_from_table.TableQrInfo
import java.util.UUID

@Parcelize
data class PrestoTableOrderParams(
    val prestoTableCodeUuid: UUID,
    val tableQrInfo: TableQrInfo,
    val openCompanyDetailsAvailable: Boolean
) : Parcelable
