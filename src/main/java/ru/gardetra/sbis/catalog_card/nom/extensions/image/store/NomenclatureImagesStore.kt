package ru.gardetra.sbis.catalog_card.nom.extensions.image.store

import com.arkivanov.mvikotlin.core.store.Store
import java.io.File
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureNotification
import ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider
import ru.gardetra.sbis.catalog_common.data.ImageInfo

/**
 * Интерфейс стора для работы с изображениями в карточке номенклатуры
 */
internal interface NomenclatureImagesStore :
    Store<NomenclatureImagesStore.Intent, NomenclatureImagesStore.State, NomenclatureImagesStore.Label> {

    /**
     * Намерения
     */
    sealed interface Intent {

        /**
         * Изменить номенклатуру
         */
        data class NomenclatureChanged(val images: List<ImageInfo>?) : Intent

        /**
         * Выполнить действие отображения по нажатию на фото
         */
        data class ClickImageAction(val item: Int, val action: NomImagesSlider.Action) : Intent

        /**
         * Подтвердить удаления изображения
         */
        data class ConfirmDeleteImage(val image: ImageInfo) : Intent

        /**
         * Добавить изображения
         */
        data class AddImages(val nomId: Long, val images: List<File>) : Intent
    }

    /**
     * Состояние
     *
     * @property images список изображений
     */
    data class State(
        val images: List<ImageInfo>? = null
    )

    /**
     * Эффекты
     */
    sealed interface Label {

        /**
         * Скачать изображение
         */
        data class DownloadImage(val image: ImageInfo) : Label

        /**
         * Показать прогресс
         */
        data class ShowProgress(val show: Boolean) : Label

        /**
         * Отправить изменения
         */
        data class SendChanges(val images: List<ImageInfo>?) : Label

        /**
         * Показать диалог удаления фото
         */
        data class ShowConfirmDeleteImage(val image: ImageInfo) : Label

        /**
         * Показать нотификацию
         */
        data class ShowNotification(val notification: NomenclatureNotification) : Label
    }
}
