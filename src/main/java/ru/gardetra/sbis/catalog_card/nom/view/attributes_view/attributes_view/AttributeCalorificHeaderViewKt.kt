@file:JvmName("AttributeCalorificHeaderViewKt")

package ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attributes_view

// Количество строк, отображаемых в свёрнутом состоянии.
internal const val MINIMIZED_LINES = 3
