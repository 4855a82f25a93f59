/*
 * Describes an application by its system name, name, icon URL and URL.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class AppInfo(
    var systemName: String = "", 
    var appName: String = "", 
    var appIconUrl: String = "", 
    var appUrl: String = ""
)
