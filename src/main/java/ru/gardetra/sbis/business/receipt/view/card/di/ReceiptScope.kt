package ru.gardetra.sbis.business.receipt.view.card.di

import javax.inject.Scope

/** Время жизни экрана чека. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReceiptScope
