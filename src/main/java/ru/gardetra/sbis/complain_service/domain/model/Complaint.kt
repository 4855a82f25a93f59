/*
 * Lists the complaint reasons a user can pick, each with a title string resource and an optional
 * subtitle string resource. The controller builds one list item per entry from Complaint.entries,
 * so the order declared here is the order shown on screen.
 */
package ru.gardetra.sbis.complain_service.domain.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.complain_service.R

/**
 * Варианты для выбора жалобы.
 *
 * [titleRes] - значение нэйма типа жалобы
 * [subtitleRes] - значение описания для нэйма типа жалобы
 */
enum class Complaint(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int? = null
) {
    SPAM(
        titleRes = R.string.complain_complaint_spam_title,
        subtitleRes = R.string.complain_complaint_spam_comment
    ),
    OFFENSIVE_CONTENT(
        titleRes = R.string.complain_complaint_offensive_content_title,
        subtitleRes = R.string.complain_complaint_offensive_content_comment
    ),
    FRAUD(
        titleRes = R.string.complain_complaint_fraud_title,
        subtitleRes = R.string.complain_complaint_fraud_comment
    ),
    APPLICATION_PROBLEM(
        titleRes = R.string.complain_complaint_application_title,
        subtitleRes = R.string.complain_complaint_application_comment
    ),
    /**
     * This is the only entry without a subtitle, so its subtitleRes stays null and any code that
     * shows the description must handle a missing value.
     */
    ANOTHER_REASON(
        titleRes = R.string.complain_complaint_another_title
    )
}
