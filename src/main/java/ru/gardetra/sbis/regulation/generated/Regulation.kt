package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Модель регламента.
 */
@Keep
@Parcelize
data class Regulation(
    /**
     * Локальный (клиентский) id регламента.
     */
    var id : Int = 0,

    /**
     * Серверный id регламента.
     */
    var cloudId : Int = 0,

    /**
     * UUID регламента.
     */
    var uuid : UUID? = null,

    /**
     * UUID ОК представления регламента (просто объект обмена документами в общем представлении).
     */
    var visualRepresentation : UUID? = null,

    /**
     * Название регламента.
     */
    var title : String = "",

    /**
     * Тип документа регламента.
     */
    var docType : String = "",

    /**
     * Принадлежность регламента ветке дерева.
     */
    var branch : UUID? = null,

    /**
     * Регламент - это ветка дерева(папка) /элемент ветки дерева.
     */
    var isBranch : Boolean? = null,

    /**
     * Неактивный регламент.
     */
    var inactive : Boolean = false,

    /**
     * Дата и время последнего обновления (изменения) регламента в бд.
     */
    var changeTs : Long? = null,

    /**
     * Дата и время синхронизации данной сущности с сервером.
     */
    var lastSyncTime : Date? = null,

    /**
     * Порядковый номер регламента в папке.
     */
    var order : Int = 0,

    /**
     * Порядковый номер регламента в группе избранных регламентов.
     */
    var favouriteOrder : Int? = null,

    /**
     * Разрешение создания документа по регламенту.
     */
    var isPostingEnable : Boolean = false,

    /**
     * Регламент закреплён.
     */
    var isPinned : Boolean = false,

    /**
     * Регламент часто используемый.
     */
    var isFrequent : Boolean = false,

    /**
     * Регламент недавно используемый.
     */
    var isRecent : Boolean = false,

    /**
     * Если есть хотя бы одно конфигурируемое поле.
     */
    var isAnyFieldConditional : Boolean = false,

    /**
     * Если есть хотя бы одно конфигурируемое поле, с которым хотя бы связано одно правило валидации.
     */
    var isAnyFieldValidateConditional : Boolean = false,

    /**
     * Признак не пустоты папки регламента (есть документы, созданные по регламентам этой папки).
     */
    var folderNonempty : Boolean = false,

    /**
     * Сроки исполнения документов по регламенту (в часах).
     */
    var termInHours : Double? = null,

    /**
     * Конкретные сроки рассмотрения документа по регламенту
     */
    var term : Date? = null,

    /**
     * Нужно ли согласовывать сроки рассмотрения
     */
    var termAgreement : Boolean? = null,

    /**
     * Тип внешнего обмена или null, если обмена нет
     */
    var externalDocflow : DocflowDirection? = null,

    /**
     * Наличие лизы для регламента
     */
    var creationMode : Short? = null,

    /**
     * Разрешение прикреплять другие документы к созданному по регламенту.
     */
    var allowedAttachOther : AllowedAttachOther? = null,

    /**
     * Правила по документам, связанным с регламентом.
     */
    var ruleDocs : ArrayList<RuleDoc> = ArrayList(),

    /**
     * Усложненные правила регламента.
     */
    var additionalFieldsStr : String? = null,

    /**
     * Усложненные правила регламента.
     */
    var additionalFields : AdditionalFields? = null,

    /**
     * Дополнительная информация о регламенте, необходимая для разработчиков.
     */
    var extensionJson : String? = null,

    /**
     * Сотрудники для ручного подписания документа.
     */
    var documentExecutors : ArrayList<DocFace> = ArrayList(),

    /**
     * Фазы для статуса документа созданного по регламенту.
     */
    var phases : ArrayList<Phase> = ArrayList(),

    /**
     * Точки разреcения создания документа по регламенту.
     * Битовая маска.
     */
    var postPoints : EnumFlags<PostPointsFlags> = EnumFlags<PostPointsFlags>(0L),

    /**
     * Параметры отображения кнопок на карточке документа
     */
    var buttons : ButtonsParams = ButtonsParams()

) : Parcelable {
    override fun describeContents() = 0
}
