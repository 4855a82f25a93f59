package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/**
 * Коды ошибок
 */
@Keep
data class ErrorCode(

        /**
         * Рабочее место не синхронизировано
         */
        var workplaceNotSynchronized: Int = -114001
) {
    companion object {
        /**
         * Неподдерживаемый тип
         */
        const val UNSUPPORTED_TYPE: Int = -100000

        /**
         * Команда не поддерживается ККМ
         */
        const val UNSUPPORTED_METHOD: Int = -100001

        /**
         * Не авторизован
         */
        const val UNAUTHORIZED: Int = -100002

        /**
         * Последовательный порт недоступен
         */
        const val SERIAL_PORT_UNAVAILABLE: Int = -100003

        /**
         * Последовательный порт занят другим приложением
         */
        const val SERIAL_PORT_BUSY: Int = -100004

        /**
         * Ожидание записи в последовательный порт прервано по таймауту
         */
        const val TIME_IS_OUT: Int = -100005

        /**
         * Ошибка выдачи денег
         */
        const val MONEY_OUTCOME_FAIL: Int = -100006

        /**
         * Окончание бумаги
         */
        const val RECEIPT_TAPE_IS_END: Int = -100007

        /**
         * Неверный ответ от ККМ
         */
        const val CHECKSUM_FAIL: Int = -100008

        /**
         * ККМ не отвечает
         */
        const val NO_CONNECTION: Int = -100010

        /**
         * Аргумент вне допустимого диапазона
         */
        const val ARGUMENT_OUT_OF_RANGE: Int = -100011

        /**
         * Ошибка создания документа.
         */
        const val DOCUMENT_CREATE_ERROR: Int = -100015

        /**
         * Драйвер не установлен
         */
        const val DRIVER_NOT_INSTALLED: Int = -100016

        /**
         * ККМ не найдена
         */
        const val DEVICE_NOT_FOUND: Int = -100017

        /**
         * Ошибка суммы в денежном ящике
         */
        const val CASH_BOX_SUM_ERROR: Int = -100018

        /**
         * Потеря питания или связи
         */
        const val POWER_OR_CONNECTION_LOSS: Int = -100019

        /**
         * Ошибка восстановления информации о распечатке
         */
        const val RESTORE_DOCUMENT_INFO_FAIL: Int = -100020

        /**
         * Способ не поддерживается в не фискальном режиме ККМ
         */
        const val NOT_SUPPORTED_IN_NON_FISCAL_MODE: Int = -100021

        /**
         * Драйвер устарел
         */
        const val OLD_DRIVER: Int = -100022

        /**
         * Установленный ФП не предназначен для использовании в ККМ данного типа
         */
        const val UNSUPPORTED_FISCAL_VOLUME: Int = -100023

        /**
         * Просрочено сообщение для ОФД
         */
        const val OFD_TIME_LIMIT_MESSAGE_IS_OVER: Int = -100024

        /**
         * Отсутствуют входные аргументы
         */
        const val INPUT_ARGUMENT_MISSING: Int = -100025

        /**
         * Тип устройства не совпадает с ожидаемым конкретным типом устройства. Например, вызов фискального метода для принтера
         */
        const val INVALID_DEVICE_TYPE: Int = -100026

        /**
         * Ошибка установки Тары Весов
         */
        const val SCALES_SET_TARE_FAIL: Int = -100027

        /**
         * Ошибка обнуления Весов
         */
        const val SCALES_SET_ZERO_FAIL: Int = -100028

        /**
         * Аппаратная версия ККМ не поддерживает версию ФФД, указанную в строке подключения или Фн не поддерживает
         * (при автоматическом определении версии ФФД)
         */
        const val UNSUPPORTED_FFD_VERSION: Int = -100030

        /**
         * Операция не поддерживается в автономном режиме
         */
        const val NOT_SUPPORTED_IN_OFFLINE_MODE: Int = -100032

        /**
         * Ошибка сканера
         */
        const val SCANNER_ERROR: Int = -100031

        /**
         * Документ закрыт только в ФД
         */
        const val VIKI_DOCUMENT_CLOSED_ONLY_IN_FD: Int = -100029

        /**
         * Ошибка состояния оборудования
         */
        const val HARDWARE_STATE_ERROR: Int = -100013

        /**
         * Ошибка сессии
         */
        const val SESSION_STATE_ERROR: Int = -100014

        /**
         * Ошибка загрузки библиотеки драйвера
         */
        const val LOAD_DRIVER_LIB_FAIL: Int = -100036

        /**
         * Ошибка выполнения библиотеки драйвера
         */
        const val RUNTIME_DRIVER_LIB_FAIL: Int = -100037

        /**
         * Ошибка USB
         */
        const val USB_ERROR: Int = -100035

        /**
         * Сумма выходит за допустимые пределы
         */
        const val MONEY_OUT_OF_RANGE: Int = -100040

        /**
         * Неверный идентификатор единицы измерения
         */
        const val INCORRECT_NOMENCLATURE_MEASURE_ID: Int = -100046

        /**
         * Требуется подписка на ключ Drimkas
         */
        const val DRIMKAS_KEY_SUBSCRIPTION_IS_NEEDED: Int = -100069

        /**
         * Несколько позиций в кредит
         */
        const val MULTIPLE_CREDIT_POSITION: Int = -100070

        /**
         * Дата ККМ меньше даты ФД
         */
        const val KKM_DATE_LESS_FD_DATE: Int = -100071

        /**
         * Ошибка записи фискального реквизита
         */
        const val FISCAL_PROPERTY_WRITE_ERROR: Int = -100076

        /**
         * Прошивка ККМ не поддерживает функцию.
         */
        const val UNSUPPORTED_FIRMWARE_VERSION: Int = -100072

        /**
         * Низкий заряд батареи
         */
        const val LOW_BATTERY_CHARGE: Int = -100075

        /**
         * Неверный пароль
         */
        const val INCORRECT_PASSWORD: Int = -100090

        /**
         * Ошибка получения сообщения
         */
        const val RECEIVE_MESSAGE_ERROR: Int = -100091

        /**
         * Предыдущий документ не закрыт
         */
        const val PREVIOUS_DOCUMENT_IS_NOT_CLOSED: Int = -100093

        /**
         * Открыта крышка принтера.
         */
        const val COVER_OPENED: Int = -100094

        /**
         * Принтер отключен
         */
        const val PRINTER_DISCONNECTED: Int = -100096

        /**
         * Бумага застряла
         */
        const val PAPER_JAM: Int = -100097

        /**
         * Нож резака не возвращается в исходное положение
         */
        const val CUTTER_ERROR: Int = -100098

        /**
         * Неверный адрес сервера
         */
        const val INVALID_SERVER_ADDRESS: Int = -100099

        /**
         * Неизвестная ошибка
         */
        const val UNKNOWN_ERROR: Int = -100100

        /**
         * Недостаточно средств на карте
         */
        const val NOT_ENOUGH_MONEY_CARD: Int = -101016

        /**
         * Последняя операция не определена
         */
        const val UNDEFINED_LAST_OPERATION: Int = -101010

        /**
         * Требуется повторный вызов последнего метода
         */
        const val NEED_RECALL_LAST_METHOD: Int = -102001

        /**
         * Требуется повтор операции
         */
        const val OPERATION_RETRY_REQUIRED: Int = -102008

        /**
         * Требуется синхронизация
         */
        const val SYNCHRONIZATION_REQUIRED: Int = -101006

        /**
         * Требуется сверка итогов
         */
        const val RECONCILATION_REQUIRED: Int = -101007

        /**
         * Неверный идентификатор организации
         */
        const val INCORRECT_ORGANIZATION_ID: Int = -101008

        /**
         * Неправильный RRN транзакции
         */
        const val INCORRECT_TRANSACTION_RRN: Int = -101009

        /**
         * Отмена транзакции
         */
        const val TRANSACTION_ABORTED: Int = -101011

        /**
         * Документ в процессе обработки
         */
        const val DOCUMENT_IS_IN_PROGRESS: Int = -103001

        /**
         * Общая ошибка платежного терминала
         */
        const val PTS_GENERAL_ERROR: Int = -101000

        /**
         * Нет связи с платежным терминалом
         */
        const val PTS_NO_CONNECTION: Int = -101005

        /**
         * Срок действия карты истек
         */
        const val CARD_EXPIRED: Int = -101015

        /**
         * Отказ в проведении транзакции
         */
        const val TRANSACTION_DENIED: Int = -101012

        /**
         * Неверная карта
         */
        const val WRONG_CARD: Int = -101017

        /**
         * Выход за пределы номеров PLU
         */
        const val PLU_NUMBER_OUT_OF_RANGE: Int = -100059

        /**
         * Пустой PLU
         */
        const val EMPTY_PLU: Int = -100060

        /**
         * Предмет расчета занят
         */
        const val ITEM_BUSY: Int = -100061

        /**
         * Выполнение метода прервано вручную
         */
        const val METHOD_MANUAL_INTERRUPTED: Int = -100054

        /**
         * При вызове системного метода для принтера возникли ошибки
         */
        const val SYSTEM_PRINTER_SERVICE_ERROR: Int = -100055

        /**
         * Не корректное состояние смены для выполнения команды. Ошибка ККМ: "Cмена не открыта - операция невозможна"
         */
        const val SHIFT_STATE_ERROR_SHIFT_CLOSED: Int = -100052

        /**
         * Смена открыта более 24 часов
         */
        const val SHIFT_STATE_ERROR_SHIFT_OPENED24_HOURS_EXCEEDED: Int = -100051

        /**
         * Смена открыта менее 24 часов
         */
        const val SHIFT_STATE_ERROR_SHIFT_OPENED24_HOURS_NOT_EXCEEDED: Int = -100050


        /**
         * Смена закрыта, в ФН открыта смена
         */
        const val SHIFT_STATE_ERROR_SHIFT_CLOSED_FD_SHIFT_OPENED: Int = -100056


        /**
         * Смена открыта, в ФН смена закрыта
         */
        const val SHIFT_STATE_ERROR_SHIFT_OPENED_FD_SHIFT_CLOSED: Int = -100057

        /**
         * Ошибка экранной клавиатуры
         */
        const val SCREEN_KEYBOARD_ERROR: Int = -100053

        /**
         * Документ не найден
         */
        const val DOCUMENT_NOT_FOUND: Int = -103000

        /**
         * Документ уже обработан
         */
        const val DOCUMENT_ALREADY_FINISHED: Int = -103002

        /**
         * Файл не найден
         */
        const val FILE_NOT_FOUND: Int = -104004

        /**
         * Файл заблокирован
         */
        const val FILE_LOCKED: Int = -104005

        /**
         * Ошибка переполнения
         */
        const val OVERFLOW_ERROR: Int = -105001

        /**
         * Не удалось запустить STI
         */
        const val START_STI_FAILED: Int = -106001

        /**
         * Не удалось определить сканер
         */
        const val CANT_DEFINE_SCANNER: Int = -106002

        /**
         * Не удалось получить список устройств STI
         */
        const val CANT_GET_STI_DEVICE_LIST: Int = -106003

        /**
         * Не удалось получить устройство TWAIN
         */
        const val CANT_GET_TWAIN_DEVICE: Int = -106004

        /**
         * ККМ не активирована
         */
        const val KKM_NOT_ACTIVATED: Int = -112001

        /**
         * ККМ заблокирована
         */
        const val KKM_LOCKED: Int = -112002

        /**
         * Превышена продолжительность автономной работы (72 часа)
         */
        const val OFFLINE_MODE72_HOURS_EXCEEDS: Int = -112003

        /**
         * Онлайн-ККТ нет связи с сервером ОФД
         */
        const val ONLINE_KKM_NO_CONNECTION: Int = -112004

        /**
         * Неизвестный модуль
         */
        const val UNKNOWN_UNIT: Int = -110001

        /**
         * Время ожидания разблокировки мьютекса. Мьютекс позволяет захватить драйвер для выполнения операции со стороны только одного приложения
         */
        const val LOCK_MUTEX_TIME_IS_OUT: Int = -109001


        /**
         * Внутренняя ошибка сервиса
         */
        const val INTERNAL_SERVICE_ERROR: Int = -109002


        /**
         * Ошибка регистрации. Переполнение области перерегистраций
         */
        const val FD_REGISTRATION_AREA_OVERFLOW: Int = -107000


        /**
         * Неверное состояние ФД
         */
        const val INVALID_FD_STATE: Int = -107002


        /**
         * Ошибка ФД
         */
        const val FD_ERROR: Int = -107003


        /**
         * Ошибка CC
         */
        const val CC_ERROR: Int = -107004


        /**
         * Срок действия ФД истек
         */
        const val FD_SERVICE_LIFE_EXPIRED: Int = -107005


        /**
         * Архив ФД переполнен
         */
        const val FD_ARCHIVE_OVERFLOW: Int = -107006


        /**
         * Неверные дата и время
         */
        const val INVALID_DATETIME: Int = -107007


        /**
         * Запрашиваемые данные отсутствуют в ФД
         */
        const val NO_REQUESTED_DATA: Int = -107008


        /**
         * Неверные параметры команды
         */
        const val INVALID_COMMAND_PARAMETRS: Int = -107009


        /**
         * Нет транспортного соединения
         */
        const val NO_TRANSPORT_CONNECTION: Int = -107017


        /**
         * Превышен размер данных TLV
         */
        const val TLV_DATA_SIZE_EXCEEDED: Int = -107016


        /**
         * Переполнение счетчика документов (с тегом 1162)
         */
        const val DOCS_COUNT_OVERFLOW_WITH_1162: Int = -107015


        /**
         * Переполнение счетчика документов
         */
        const val DOCS_COUNT_OVERFLOW: Int = -107014


        /**
         * ФН не отвечает
         */
        const val FD_NO_CONNECTION: Int = -107001


        /**
         * Превышен лимит времени ожидания ответного сообщения
         */
        const val MESSAGE_WAITING_TIME_EXHAUSTED: Int = -107021


        /**
         * Смена открыта более 24 часов
         */
        const val SHIFT_OPENED_24_HOURS_EXCEEDED: Int = -107022


        /**
         * Ошибка ККМ: "Разница между временем ККМ и ФН выходит за границы"
         */
        const val INVALID_OPERATIONS_TIME_DIFFERENCE: Int = -107023


        /**
         * Исчерпан ресурс хранения
         */
        const val STORAGE_RESOURCE_EXHAUSTED: Int = -107020


        /**
         * Сообщение от ОФД: неизвестный запрос
         */
        const val MESSAGE_FROM_OFD_UNKNOWN_REQUEST: Int = -107030


        /**
         * Сообщение от ОФД: отрицательный ответ на запрос
         */
        const val MESSAGE_FROM_OFD_NEGATIVE_REQUEST: Int = -107031


        /**
         * Сообщение от ОФД не может быть принято
         */
        const val MESSAGE_FROM_OFD_CANNOT_BE_ACCEPTED: Int = -107032

        /**
         * Переполнение памяти текущей сессии
         */
        const val CURRENT_SESSION_MEMORY_STORAGE_EXHAUSTED: Int = -107101

        /**
         * Исчерпан ресурс CC
         */
        const val CC_RESOURCE_EXHAUSTED: Int = -107018

        /**
         * В TLV отсутствуют обязательные данные
         */
        const val REQUIRED_DATA_MISSING_IN_TLV: Int = -107038


        /**
         * Тег 2007 содержит КМ, который не был ранее проверен в ФД
         */
        const val TAG_2007_CONTAINS_MC_WHICH_WAS_NOT_PREVIOUSLY_CHECKED_IN_FD: Int = -107039


        /**
         * Неверный код маркировки
         */
        const val INVALID_MC: Int = -107033


        /**
         * Ошибка ФД. Переполнена таблица проверки кодов маркировки
         */
        const val OVERFLOWED_MARKING_CODE_CHECK_TABLE: Int = -107037


        /**
         * Ошибка ФД. Работа с кодами маркировки временно блокирована
         */
        const val WORK_WITH_MC_TEMPORARILY_BLOCKED: Int = -107036


        /**
         * Ошибка ФД. Работа с кодами маркировки запрещена
         */
        const val WORK_WITH_MC_FORBIDDEN: Int = -107034

        /**
         * Обнаружен неправильный порядок команд обработки КМ
         */
        const val INCORRECT_MC_PROCESSING_COMMANDS_SEQUENCE: Int = -107035


        /**
         * Нет действующей подписки.
         */
        const val NO_LICENSE: Int = -107040


        /**
         * На ККТ отсутствует ключ проверки.
         */
        const val VERIFICATION_KEY_IS_MISSING: Int = -107041


        /**
         * ошибка ФД. неверное значение количества предмета расчета, подлежащего маркировке, для данного ФФД
         */
        const val INVALID_QUANTITY_OF_MARKED_ITEM_FOR_THIS_FFD: Int = -107042


        /**
         * Ошибка ФД. Не заполнены обязательные реквизиты агента
         */
        const val REQUIRED_FIELDS_WITH_AGENT_DATA_ARE_NOT_FILLED: Int = -107043


        /**
         * Документ передан в очередь печати
         */
        const val DOCUMENT_SEND_TO_THE_PRINTER_HANDS_INPRINT_QUEUE: Int = -108001

        /**
         * Ошибка проверки кодов маркировки
         */
        const val ERROR_CHECKING_MARKING_CODES: Int = -113001
    }
}
