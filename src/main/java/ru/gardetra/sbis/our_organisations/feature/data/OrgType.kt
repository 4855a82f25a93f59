package ru.gardetra.sbis.our_organisations.feature.data

/**
 * Тип организации "нашей организации"
 */
enum class OrgType {
    /**
     * Юр.лицо
     */
    ORGANISATION,
    /**
     * Индивидуальный предприниматель.
     */
    IE,
    /**
     * Физ.лицо
     */
    INDIVIDUAL,
    /**
     * Крестьянско-фермерское хозяйство.
     */
    PEASANT_ENTERPRISE,
    /**
     * Главный административно-налоговый инокс Федеральной налоговой службы.
     */
    STATE_INSPECTION,
    /**
     * Тип, не описанный выше(ошибка)
     */
    NOT_VALID_ORG_TYPE
}
