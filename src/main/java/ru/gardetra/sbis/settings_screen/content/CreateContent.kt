package ru.gardetra.sbis.settings_screen.content

import android.content.Context
import java.io.Serializable

/** Создаёт содержимое экрана настроек; хранится в аргументах экрана. */
interface CreateContent : (Context) -> ContentHolder, Serializable
