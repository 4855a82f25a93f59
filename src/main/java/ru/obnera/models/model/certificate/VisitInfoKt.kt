/*
 * Converts a VisitModel into a VisitInfo, passing date, sum and name through unchanged.
 */
package ru.obnera.models.model.certificate

import ru.gardetra.sbis.certificates_core.generated.VisitModel

/**
 * Маппит VisitModel в VisitInfo.
 */
internal fun VisitModel.map(): VisitInfo {
    return VisitInfo(visitDateTime, visitSum, name)
}
