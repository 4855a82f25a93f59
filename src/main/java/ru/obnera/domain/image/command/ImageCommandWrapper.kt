package ru.obnera.domain.image.command

import io.reactivex.Observable
import ru.obnera.models.model.Image

/**
 * Обёртка команд изображений.
 */
interface ImageCommandWrapper {

    /**
     * Изображения папки [rootFolder], затем их обновления; второй элемент пары - пришли ли
     * изображения по событию обновления.
     */
    fun getImagesWithRefreshed(rootFolder: String): Observable<Pair<List<Image>, Boolean>>
}
