package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Each value is a distinct power of two (bits 0 to 14), so flags can be OR-ed into one Long mask.
 * For example, WITH_INVITED or FLAT_LIST = 1 or 16 = 17.
 */
@Keep
enum class EmployeeFilterFlagsFlags: EnumWithValue {
    /**
     * Признак отображения приглашённых сотрудников
     */
    WITH_INVITED {
        override val value = 1L
    },

    /**
     * Признак отображения внешних контактов
     */
    WITH_EXTERNAL {
        override val value = 2L
    },

    /**
     * Признак отображения папок без контактов
     */
    WITHOUT_CONTACTS {
        override val value = 4L
    },

    /**
     * Признак отображения результатов поиска в плоском виде
     */
    FLAT_SEARCH {
        override val value = 8L
    },

    /**
     * Признак отображения списка в плоском виде
     */
    FLAT_LIST {
        override val value = 16L
    },

    /**
     * Признак отображения вложенных подпапок
     */
    UNFOLD_INNER_DEPARTMENTS {
        override val value = 32L
    },

    /**
     * Признак отображения только папок
     */
    SHOW_ONLY_DEPARTMENTS {
        override val value = 64L
    },

    /**
     * Признак отображения только пользователей
     */
    SHOW_ONLY_EMPLOYEES {
        override val value = 128L
    },

    /**
     * Показывать только непустые папки в дереве
     */
    NOT_EMPTY_DEPARTMENTS {
        override val value = 256L
    },

    /**
     * Исключить из дерева папки, относящиеся к группам
     */
    WITHOUT_WORKGROUPS {
        override val value = 512L
    },

    /**
     * Вернуть только сотрудников, имеющих доступ в платформу.
     */
    ONLY_WITH_ACCESS {
        override val value = 1024L
    },

    /**
     * Требуется ли запустить регулярную синхронизацию
     */
    START_REGULAR_SYNC {
        override val value = 2048L
    },

    /**
     * Требуется ли синхронизация
     */
    NEED_SYNC {
        override val value = 4096L
    },

    /**
     * Включать неназначенный отдел.
     */
    NEED_SHOW_UNALLOCATED {
        override val value = 8192L
    },

    /**
     * Рекурсивно искать подходящие сотрудники в папках.
     */
    RECURSIVE {
        // Highest bit in use (1 shl 14). A new flag needs the next free bit, 32768, or it would
        // overlap an existing one in the mask.
        override val value = 16384L
    };
}
