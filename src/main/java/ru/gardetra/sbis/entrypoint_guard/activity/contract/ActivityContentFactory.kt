package ru.gardetra.sbis.entrypoint_guard.activity.contract

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Создаёт контент активити после инициализации приложения.
 */
interface ActivityContentFactory<T : AppCompatActivity> {

    /**
     * @param activity активити
     * @param layout контейнер для контента
     * @param savedInstanceState сохранённое состояние
     */
    fun create(activity: T, layout: FrameLayout, savedInstanceState: Bundle?)
}
