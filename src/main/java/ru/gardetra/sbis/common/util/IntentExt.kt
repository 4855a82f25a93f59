package ru.gardetra.sbis.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Добавить [Intent.FLAG_ACTIVITY_NEW_TASK], если интент запускается не из Activity.
 */
fun Intent.setNewTaskFlagIfNeeded(context: Context): Intent =
    if (context is Activity) this else addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
