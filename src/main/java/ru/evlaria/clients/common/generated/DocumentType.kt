package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/** Типы документов */
@Keep
enum class DocumentType {

    /** Пользовательское соглашение */
    USER_AGREEMENT,

    /** Политика конфиденциальности */
    PRIVACY_POLICY,

    /** Согласие на обработку персональных данных */
    DATA_PROCESSING_POLICY,

    /** Согласие на обработку персональных данных в бонусной программе */
    DATA_PROCESSING_POLICY_BONUS_PROGRAM,

    /** Согласие на обработку персональных данных при доставке */
    DATA_PROCESSING_POLICY_DELIVERY,

    /** Согласие на обработку персональных данных для бьюти-услуг */
    DATA_PROCESSING_POLICY_BEAUTY,

    /** Согласие на обработку персональных данных для курсов */
    DATA_PROCESSING_POLICY_COURSE,

    /** Согласие на обработку персональных данных при регистрации пользователя */
    DATA_PROCESSING_POLICY_USER_REGISTRATION,

    /** Согласие на обработку персональных данных при покупке сертификата */
    DATA_PROCESSING_POLICY_CERTIFICATE,

    /** Согласие на обработку персональных данных для обратной связи */
    DATA_PROCESSING_POLICY_FEEDBACK,
}
