package ru.gardetra.sbis.design.period_picker.decl

import android.content.Context
import android.view.View
import java.io.Serializable

/**
 * Поставщик своей вью под компактным календарём.
 */
interface CustomViewProvider : (Context) -> View, Serializable
