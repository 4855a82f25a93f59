package ru.gardetra.sbis.our_organisations.feature.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана выбора "наших организаций".
 */
@Parcelize
data class OurOrgParams(
    val disableAddButton: Boolean = false,
    val includePersons: Boolean = false,
    val enabledSelectFolder: Boolean = false,
    val accesses: List<String> = emptyList(),
    val preselectedIdentifier: OrgIdentifier = OrgIdentifier.OrgIdentifierEmpty,
    val presetValue: OrgIdentifier = OrgIdentifier.OrgIdentifierEmpty
) : Parcelable
