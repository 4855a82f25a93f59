package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/** Флаги для ручного указания получаемых данных. */
@Keep
enum class ClientRequisiteFetchFlags: EnumWithValue {
    /** По умолчанию, значение не используется. */
    UNKNOWN {
        // UNKNOWN holds bit 1 rather than 0, so a mask of 0 selects no flag at all.
        override val value: Long = 1L
    },

    /** Выбирать из базы Группы клиента.  */
    GROUPS {
        // Each value is a distinct power of two, so flags can be OR-ed into one mask without
        // overlap; GROUPS with CONTACT_DATA gives 2 | 4 = 6.
        override val value: Long = 2L
    },

    /** Выбирать из базы контактные данные клиента.  */
    CONTACT_DATA {
        override val value: Long = 4L
    },

    /** Выбирать из базы настройки фискальника.  */
    CASH_RECEIPT_PRINT_CONFIG {
        override val value: Long = 8L
    },

    /** Выбирать из базы ИД операции интеграции.  */
    USER_SERVICE_ID {
        override val value: Long = 16L
    },

    /** Выбирать из базы Родительская папка.  */
    PARENT_FOLDER {
        override val value: Long = 32L
    },

    /** Выбирать из базы ИД ответственного . Используется для клиентов по назначению. */
    RESPONSIBLE_IDS {
        override val value: Long = 64L
    },

    /** Выбирать из базы Паспорта клиента. Используется для клиентов по назначению. */
    SALES {
        override val value: Long = 128L
    },

    /** Выбирать из базы ФИО ответственного . Используется для клиентов по назначению. */
    RESPONSIBLE_FIO {
        override val value: Long = 256L
    },

    /** Выбирать из базы Список клиентов внутри папок. Используется для папок. */
    FOLDER_CLIENT_COUNT {
        override val value: Long = 512L
    },

    /** Выбирать из базы информацию о последней активности клиента.  */
    LAST_ACTIVITY {
        // Any value added here must be an unused power of two, 2048 being next.
        override val value: Long = 1024L
    };
}
