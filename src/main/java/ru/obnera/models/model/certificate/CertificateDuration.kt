/*
 * Builds the localized validity text for a purchasable certificate, letting a selected fixed
 * nominal override the certificate's own terms. An end date wins over the unlimited mode, which
 * wins over a counted duration. When none of these applies, the result is an empty string.
 */
package ru.obnera.models.model.certificate

import ru.obnera.models.R
import ru.gardetra.sbis.common.util.ResourceProvider
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Day.month.year pattern; it is formatted with the device's default locale.
 */
private const val UNTIL_DATE_PATTERN = "dd.MM.yyyy"

/**
 * Текст срока действия: выбранного номинала [selectedNominal], иначе самого сертификата.
 * Дата окончания важнее длительности; без срока и даты - пустая строка.
 */
fun CertificateNomenclature.mapDuration(
    selectedNominal: CertificateFixedNominal?,
    resourceProvider: ResourceProvider
): String {
    // The certificate's own end date applies only when the nominal sets neither a duration nor an
    // unlimited mode; with no nominal, both checks pass. Example: a nominal with duration 3 and no
    // date hides the certificate's date, so the text counts 3 units.
    val untilDate = selectedNominal?.validUntilDate
        ?: validUntilDate.takeIf { selectedNominal?.duration == null && selectedNominal?.durationTimeMode != EnumTimeMode.IS_NOT_LIMITED }
    val timeMode = selectedNominal?.durationTimeMode ?: durationTimeMode
    val duration = selectedNominal?.duration ?: duration
    return when {
        untilDate != null -> resourceProvider.getString(
            R.string.models_certificate_duration_until_date,
            SimpleDateFormat(UNTIL_DATE_PATTERN, Locale.getDefault()).format(untilDate)
        )
        timeMode == EnumTimeMode.IS_NOT_LIMITED -> resourceProvider.getString(R.string.models_certificate_duration_unlimited)
        duration == null -> ""
        else -> {
            // Any mode not listed falls to years; IS_NOT_LIMITED is already handled by an earlier
            // branch.
            val plurals = when (timeMode) {
                EnumTimeMode.DAYS -> R.plurals.models_certificate_duration_days
                EnumTimeMode.WEEKS -> R.plurals.models_certificate_duration_weeks
                EnumTimeMode.MONTHS -> R.plurals.models_certificate_duration_months
                else -> R.plurals.models_certificate_duration_years
            }
            // duration is passed twice: once to pick the plural form and once as the format
            // argument.
            resourceProvider.getQuantityString(plurals, duration, duration)
        }
    }
}
