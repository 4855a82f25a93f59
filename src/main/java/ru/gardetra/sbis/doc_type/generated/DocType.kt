package ru.gardetra.sbis.doc_type.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/** Информация об одном виде документа. */
@Keep
@Parcelize
public data class DocType(

    /** Номер записи в локальной базе данных. */
    public var localPK: Long = 0,

    /** Номер записи в облачной базе данных. */
    public var cloudId: Int = 0,

    /** Составной тип документа. */
    public var docType: String = "",

    /** Составной тип документа (для указателей). */
    public var subDocType: String = "",

    /** Зоны действия элемента. */
    public var accessAreas: ArrayList<String> = arrayListOf(),

    /** Идентификатор диалогового компонента. */
    public var dialogComponent: String = "",

    /** Точка входа для карточки документа. */
    public var endPoint: String = "",

    /** Идентификатор типа. */
    public var typeId: TypeId = TypeId.UNKNOWN,

    /** Обычный заголовок вида документа. */
    public var title: String = "",

    /** Полный заголовок вида документа (с облака). */
    public var cloudTitle: String? = null,

    /** Короткий заголовок вида документа (с облака). */
    public var cloudTitleShort: String? = null,

    /** Относится ли к ЭДО. */
    public var isEdo: Boolean = false,

    /** Поддерживается ли на мобильном вид печатной формы. */
    public var mobileViewPrintForm: Boolean = false,

    /** Зоны действия добавляемых полей. */
    public var addFieldsAreas: ArrayList<UUID> = arrayListOf(),

    /** Приоритет модуля. */
    public var modulePriority: Short = 0

) : Parcelable
