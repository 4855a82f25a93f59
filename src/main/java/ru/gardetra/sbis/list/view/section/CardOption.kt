package ru.gardetra.sbis.list.view.section

import android.graphics.Rect

/**
 * Раскладка элементов секции по карточкам.
 */
sealed class CardOption

/** Элементы без карточек, по одному в строке. */
object NoCards : CardOption()

/** Вся секция - одна карточка с отступами [margins] (dp). */
data class SingleCard(val margins: Rect = Rect()) : CardOption()

/** Элементы - маленькие карточки, по несколько в строке. */
object SpanSmall : CardOption()

/** Элементы - средние карточки, по несколько в строке. */
object SpanMedium : CardOption()
