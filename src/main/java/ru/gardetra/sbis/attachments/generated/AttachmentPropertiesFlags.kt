package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Each value is a distinct single bit, so several flags combine into one Long with OR and are
 * tested with AND. For example, FOLDER or HIDDEN gives 0x401, and 0x401 and HIDDEN.value != 0
 * means the file is hidden. A new flag needs an unused power of two, or it will collide with an
 * existing one.
 */
@Keep
enum class AttachmentPropertiesFlags(
    override val value: Long
) :
    EnumWithValue
{
    /**
     * признак того, что файл является папкой
     */
    FOLDER(0x1L),

    /**
     * признак того, что файл является нужным
     */
    NECESSARY(0x2L),

    /**
     * признак того, что файл является обязательным
     */
    REQUIRED(0x4L),

    /**
     * признак того, что файл является обязательным-заглушкой
     */
    DUMMY_REQUIRED(0x8L),

    /**
     * признак того, что файл помечен как вредоносный
     */
    MALWARE(0x10L),

    /**
     * признак того, что файл является ссылкой
     */
    LINK(0x20L),

    /**
     * признак того, что файл является формализованным документом
     */
    FORMALIZED(0x40L),

    /**
     * признак того, что файл является офисным документом
     */
    OFFICE(0x80L),

    /**
     * признак того, что файл является служебным документом
     */
    SERVICE_DOCUMENT(0x100L),

    /**
     * признак того, что файл зашифрован
     */
    ENCRYPTED(0x200L),

    /**
     * признак того, что файл скрыт
     */
    HIDDEN(0x400L),

    /**
     * признак того, что файл содержит адаптивную форму
     */
    HAS_ADAPTIVE_FORM(0x800L),

    /**
     * признак того, что файл загружается
     */
    UPLOADING(0x1000L),

    /**
     * признак того, что файл является вложением
     */
    ATTACHED(0x2000L),

    /**
     * признак того, что файл вложен локально
     */
    LOCAL_ATTACHED(0x4000L),

    /**
     * признак того, что файл удалён в облаке
     */
    CLOUD_DELETED(0x8000L),

    /**
     * признак того, что файл использует формат ФЕД
     */
    FED(0x10000L),

    /**
     * признак того, что файл использует формат ОРД
     */
    ORD(0x20000L),

    /**
     * признак того, что файл относится к базе знаний
     */
    KNOWLEDGEBASE(0x40000L),

    /**
     * признак того, что файл относится к Диску
     */
    SBIS_DISK(0x80000L)
}
