package ru.obnera.design.view

/**
 * Отступы вокруг вью элемента списка, px.
 */
data class CRUDPadding(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
)
