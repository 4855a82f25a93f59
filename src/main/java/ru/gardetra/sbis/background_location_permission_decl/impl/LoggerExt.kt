package ru.gardetra.sbis.background_location_permission_decl.impl

import timber.log.Timber

//region Logger

/**
 * Логгер модуля
 */
val moduleLogger: Timber.Tree
    get() = Timber.tag("LocPerReq")

//endregion
