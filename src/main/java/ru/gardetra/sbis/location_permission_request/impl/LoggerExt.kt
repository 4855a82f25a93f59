/*
 * Provides a Timber logger with a fixed tag, re-tagged on every access through a getter.
 */
package ru.gardetra.sbis.location_permission_request.impl

import timber.log.Timber

internal val moduleLogger get() = Timber.tag("LocPerReq")
