package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

private const val NEXT_DAY_AMOUNT = 1

private const val NEXT_YEAR_AMOUNT = 2
