/*
 * Identifies a company widget by uuidSpp and widget type; parcelable so it can travel in Android
 * bundles and intents.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CompanyConfigCollectionWidgetId(
    var uuidSpp: UUID,
    var widgetType: CompanyWidgetType = CompanyWidgetType.ABOUT,
) : Parcelable
