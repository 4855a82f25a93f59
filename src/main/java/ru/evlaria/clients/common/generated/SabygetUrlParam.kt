/*
 * Collects string parameter keys as compile-time constants on a data class whose only field is a
 * null Unit. Each value is the lowercase form of its constant name, except for CATEGORY_ID.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class SabygetUrlParam(
    val dummy: Unit? = null,
) {
    companion object {
        const val NEWS_UUID = "news_uuid"
        const val COMPANY_ALIAS = "company_alias"
        const val REFEREE_UUID = "referee_uuid"
        const val CERTIFICATE_UUID = "certificate_uuid"
        const val OWNER_UUID = "owner_uuid"
        /**
         * The key text is "category", without the "_id" suffix that the constant name carries.
         */
        const val CATEGORY_ID = "category"
        const val SALE_UUID = "sale_uuid"
        const val NOMENCLATURE_UUID = "nomenclature_uuid"
        const val SALE_POINT_ID = "sale_point_id"
        const val QR_TABLE_UUID = "qr_table_uuid"
        const val TABLE_ID = "table_id"
        const val HALL_ID = "hall_id"
        const val COMPANY_UUID = "company_uuid"
        const val PRICE_LIST_TYPE_DELIVERY = "price_list_type_delivery"
        const val PRICE_LIST_TYPE_CATALOG = "price_list_type_catalog"
        /**
         * These four values are bare words rather than the *_uuid or *_id style keys around them.
         */
        const val TEST = "test"
        const val PROD = "prod"
        const val FIX = "fix"
        const val PRETEST = "pretest"
        const val STAND_TO_SWITCH = "stand_to_switch"
        const val CITY_ALIAS = "city_alias"
        const val KKM_REG_NUMBER = "kkm_reg_number"
        const val PRICE_ITEM_ID = "price_item_id"
        const val RECEIPT_FISCAL_SIGN = "receipt_fiscal_sign"
        const val ACCOUNT_ID = "account_id"
        const val RECEIPT_DATE = "receipt_date"
    }
}
