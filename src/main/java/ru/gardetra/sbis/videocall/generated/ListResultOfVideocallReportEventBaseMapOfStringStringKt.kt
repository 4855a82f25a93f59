package ru.gardetra.sbis.videocall.generated

import ru.gardetra.sbis.service.generated.ListResult

/**
 * Type aliases for convenience
 */
typealias VideocallReportEventList = ListResult<VideocallReportEventBase, HashMap<String, String>>
