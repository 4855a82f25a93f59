/*
 * Defines a popup prompt whose only setting is the foreground-denied message resource. Everything
 * else comes from PopupPromptFactory.
 */
package ru.gardetra.sbis.location_permission_request.impl

import ru.gardetra.sbis.background_location_permission_decl.PopupPromptFactory
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.location_permission_request.R

internal class ForegroundDeniedPrompt : PopupPromptFactory(
    message = PlatformSbisString.Res(R.string.lp_req_foreground_denied_message)
)
