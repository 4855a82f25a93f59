/*
 * Creates one ForegroundDeniedPrompt at file level, shared by every reader of this value.
 */
package ru.gardetra.sbis.location_permission_request.impl

internal val foregroundDeniedDefaultPrompt = ForegroundDeniedPrompt()
