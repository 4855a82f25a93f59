/*
 * Mutable page event record; event name and page default to empty, the other four fields to null.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PageData(
    var app : UUID?=null
,
    var logEvent : String=""
,
    var page : String=""
,
    var version : String?=null
,
    var timeToRender : Int?=null
,
    var user : Int?=null
)
