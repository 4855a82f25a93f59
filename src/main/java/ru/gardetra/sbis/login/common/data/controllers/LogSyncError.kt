/*
 * Logs the given throwable through Timber at error level, with no value emitted to the collector.
 */
package ru.gardetra.sbis.login.common.data.controllers

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import timber.log.Timber

private suspend fun logSyncError(flowCollector: FlowCollector<List<PersonalAccount>>, it: Throwable) = Timber.e(it)
