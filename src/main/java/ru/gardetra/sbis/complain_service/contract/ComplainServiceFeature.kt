package ru.gardetra.sbis.complain_service.contract

import ru.gardetra.sbis.communication_decl.complain.ComplainDialogFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService

/**
 * Компонент пожаловаться.
 *
 * @property ComplainService интерфейс для вызова сервиса отправки жалоб.
 *  Объект может быть использован для подготовки параметров отправки жалобы [ComplainParams],
 *  создания экрана для ввода текста жалобы.
 *
 * @see ComplainDialogFragmentFeature интерфейс для показа диалога ввода жалобы.
 *
 */

interface ComplainServiceFeature : ComplainService.Provider, ComplainDialogFragmentFeature, ComplainFragmentFeature {
}
