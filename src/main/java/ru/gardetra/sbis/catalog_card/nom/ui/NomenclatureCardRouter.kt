package ru.gardetra.sbis.catalog_card.nom.ui

/**
 * Each key's value equals its own name, which keeps all tags here distinct.
 */
private const val RELATED_NOMENCLATURE_CARD_REQUEST_KEY = "RELATED_NOMENCLATURE_CARD_REQUEST_KEY"
private const val PROGRESS_TAG = "PROGRESS_TAG"
private const val DELETE_NOMENCLATURE_DIALOG_TAG = "DELETE_NOMENCLATURE_DIALOG_TAG"
private const val CLOSE_NOMENCLATURE_DIALOG_TAG = "CLOSE_NOMENCLATURE_DIALOG_TAG"
private const val REPORTS_TAG = "REPORTS_TAG"
private const val STATUS_TAG = "STATUS_TAG"
