package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Вид отчёта о звонке.
 */
@Keep
enum class VideocallReportType {
    UNDEFINED
}
