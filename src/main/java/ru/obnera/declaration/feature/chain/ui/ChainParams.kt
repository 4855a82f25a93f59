package ru.obnera.declaration.feature.chain.ui

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана сети заведений.
 *
 * @property companyUuid заведение, сеть которого показывается
 * @property title заголовок экрана
 */
@Parcelize
data class ChainParams(
    val companyUuid: UUID,
    val title: String = ""
) : Parcelable
