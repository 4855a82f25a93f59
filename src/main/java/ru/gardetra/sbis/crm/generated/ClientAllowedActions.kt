/*
 * Gives BitFlags over ClientAllowedActionsFlags the shorter name ClientAllowedActions.
 */
package ru.gardetra.sbis.crm.generated

typealias ClientAllowedActions = BitFlags<ClientAllowedActionsFlags>
