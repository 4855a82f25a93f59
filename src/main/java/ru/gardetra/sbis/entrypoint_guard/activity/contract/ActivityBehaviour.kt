package ru.gardetra.sbis.entrypoint_guard.activity.contract

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Поведение, которое активити точки входа применяет к себе.
 */
interface ActivityBehaviour<in T : AppCompatActivity> {

    /** При создании активити, до создания контента. */
    fun onCreate(activity: T, container: FrameLayout, savedInstanceState: Bundle?) = Unit

    /** При завершении активити. */
    fun onFinish(activity: T) = Unit
}
