/*
 * Declares two constants for the codes view: a height value and a maximum code length.
 */
package ru.gardetra.sbis.catalog_card.nom.view.codes_view

private const val CODE_VIEW_HEIGHT = 29
internal const val MAX_CODE_LENGTH = 64
