package ru.gardetra.sbis.design.view.input.inputfilter

import android.os.Parcelable
import android.text.InputFilter

/**
 * Parcelable версия [InputFilter']а.
 */
abstract class ParcelableInputFilter : InputFilter, Parcelable
