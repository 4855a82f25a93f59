package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/**
 * Codes are plain Ints, so nothing but the number tells types apart; the four correction receipts
 * share one description and differ only in code, 19 to 22.
 */
@Keep
data class DocumentType(val dummy: Unit? = null) {
    /**
     * Numbers are neither in declaration order nor contiguous: 7 sits last, 3 to 6 and 24 are
     * unused, and 100 and 102 lie well above the rest, which end at 38.
     */
    companion object {
        /**
         * UNKNOWN is -1, so it never collides with a real type, since all of them are positive.
         */
        const val UNKNOWN = -1
        /**
         * Отчёт о закрытие сессии
         */
        const val REPORT_OF_CLOSE_SESSION = 1

        /**
         * Х - отчёт
         */
        const val X_REPORT = 2

        /**
         * Чек на продажу
         */
        const val RECEIPT_SALE = 8

        /**
         * Чек на возврат
         */
        const val RECEIPT_SALE_RETURN = 9

        /**
         * Нефискальный чек на продажу товара. Принцип печати аналогичен нефискальному отчёту,
         * но в самом чеке должны пробиваться номенклатура и цены.
         */
        const val RECEIPT_SALE_NON_FISCAL = 10

        /**
         * Нефискальный чек на возврат товара. Принцип печати аналогичен нефискальному отчёту,
         * но в самом чеке должны пробиваться номенклатура и цены.
         */
        const val RECEIPT_SALE_RETURN_NON_FISCAL = 11

        /**
         * QR-кода, который можно отсканировать в приложении Честный знак для получения кассового чека в электронной форме
         */
        const val RECEIPT_SALE_QR = 37

        /**
         * QR-кода, который можно отсканировать в приложении Честный знак для получения кассового чека возврата в электронной форме
         */
        const val RECEIPT_SALE_RETURN_QR = 38

        /**
         * ЕГАИС Чек
         */
        const val RECEIPT_EGAIS = 12

        /**
         * Внесение
         */
        const val CASH_INCOME = 13

        /**
         * Выемка наличных средств
         */
        const val CASH_OUTCOME = 14

        /**
         * Чек на поступление товара
         */
        const val RECEIPT_BUY = 15

        /**
         * Чек на возврат товара поставщику
         */
        const val RECEIPT_BUY_RETURN = 16

        /**
         * Подтверждение оператора
         */
        const val OPERATOR_CONFIRM = 26

        /**
         * Отчет об открытии смены
         */
        const val REPORT_OF_OPEN_SESSION = 17

        /**
         * Отчет о текущем состоянии расчетов
         */
        const val REPORT_OF_CURRENT_CALCULATION_STATE = 18

        /**
         * Документ произвольного формата. Создаётся наподобие печати чека. Блокировка в бумагоденежном налоговом регситраторе не происходит
         */
        const val FREE_CONTENT_DOCUMENT = 100

        /**
         * Чек коррекции
         */
        const val RECEIPT_SALE_CORRECTION = 19

        /**
         * Чек коррекции
         */
        const val RECEIPT_SALE_RETURN_CORRECTION = 20

        /**
         * Чек коррекции
         */
        const val RECEIPT_BUY_CORRECTION = 21

        /**
         * Чек коррекции
         */
        const val RECEIPT_BUY_RETURN_CORRECTION = 22

        /**
         * Отчёт о регистрации ККТ
         */
        const val REPORT_OF_REGISTRATION = 23

        /**
         * Укороченный Х - отчёт (печатает сумму, добавленную в кассу)
         */
        const val SHORT_X_REPORT = 102

        /**
         * Отчёт о закрытии фискального накопителя
         */
        const val REPORT_OF_CLOSE_FISCAL_DRIVE = 25

        /**
         * Отчёт о состоянии расчётов
         */
        const val DEPARTMENT_REPORT = 7
    }
}
