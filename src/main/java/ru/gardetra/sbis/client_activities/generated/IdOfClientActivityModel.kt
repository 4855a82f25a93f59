/*
 * Aliases String as the id type of ClientActivityModel records.
 */
package ru.gardetra.sbis.client_activities.generated

typealias IdOfClientActivityModel = String
