/*
 * Converts the generated purchasable certificate into the model, matching enums by name, turning
 * missing text into empty strings and a missing price into zero.
 */
package ru.obnera.models.model.certificate

import java.math.BigDecimal
import ru.gardetra.sbis.design.utils.extentions.parseColor

/**
 * Front-image colors go through parseColor into a nullable field. A missing custom nominal becomes
 * the shared stub, which hasCustomSumOrNominal treats as absent.
 */
fun ru.evlaria.clients.common.generated.CertificateNomenclature.map(): CertificateNomenclature = CertificateNomenclature(
    id,
    companyUuid,
    name.orEmpty(),
    catalogPrice ?: BigDecimal.ZERO,
    descriptionRich.orEmpty(),
    descriptionPlain.orEmpty(),
    frontImages.map { CertificateImage(it.image, it.dominantColorImage.parseColor(), it.textColor) },
    backgroundImages,
    fontColor.orEmpty(),
    EnumUseType.valueOf(useType.name),
    validUntilDate,
    EnumTimeMode.valueOf(durationTimeMode.name),
    duration,
    EnumStartMode.valueOf(startMode.name),
    allAtOnce,
    fixedNominal.map {
        // Each fixed nominal keeps its own term and start mode, which mapDuration prefers over the
        // certificate's.
        CertificateFixedNominal(
            it.id, it.catalogPrice, it.validUntilDate, EnumTimeMode.valueOf(it.durationTimeMode.name),
            it.duration, EnumStartMode.valueOf(it.startMode.name), it.allAtOnce
        )
    },
    customNominal?.let { CertificateCustomNominal(it.id) } ?: CertificateCustomNominal.stub(),
    hideName,
    hidePrice
)
