/*
 * Mutable holder wrapping a base ConsultationModel with display extras: participant photo
 * collages, operator name, subtitle, company identifiers, source and its icon name, relevant
 * message and sale point.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Each instance builds its own default ConsultationModel for data; every other extra defaults to
 * null, so callers fill only what they have.
 */
@Keep
data class ConsultationExtendedModel(

        var id: UUID = UUID(0, 0) ,
        var data: ConsultationModel = ConsultationModel(),
        var authorCollage: PersonPhotoData? = null,
        var operatorCollage: PersonPhotoData? = null,
        var operatorName: String? = null,
        var subTitle: String? = null,
        var companyInn: String? = null,
        var companyName: String? = null,
        var source: SourceViewModel? = null,
        var sourceIconName: String? = null,
        var relevantMessage: RelevantMessageViewModel? = null,
        var salePointData: SalePointModel? = null
)
