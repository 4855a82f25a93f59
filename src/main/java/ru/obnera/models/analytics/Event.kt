/*
 * Lists the analytics events the app reports through the AppMetrica event interface. Each constant
 * carries an explicit string key, and that key, not the constant name, is the value sent. Keys
 * here equal the lowercased names, but nothing enforces that.
 */
package ru.obnera.models.analytics

import ru.gardetra.sbis.yandex_app_metrica.AppMetricaEvent

/**
 * Событие аналитики.
 *
 * @property key ключ для отправки в аналитику.
 */
enum class Event(override val key: String) : AppMetricaEvent {
    /**
     * Renaming a constant alone keeps the sent key the same. Changing the key string changes what
     * is sent for that event.
     */
    APPOINTMENT_BUTTON_CLICK("appointment_button_click"),
    BANK_CARD_LIST_OPEN("bank_card_list_open"),
    CARD_PROCEED_BUTTON_CLICK("card_proceed_button_click"),
    CART_CLEAR_CLICK("cart_clear_click"),
    CHAT_TAB_CLICK("chat_tab_click"),
    /**
     * The payment-method choices all share the choose_type_of_payment_ prefix, one event per
     * method.
     */
    CHOOSE_TYPE_OF_PAYMENT_CARD("choose_type_of_payment_card"),
    CHOOSE_TYPE_OF_PAYMENT_FROM_SALARY("choose_type_of_payment_from_salary"),
    CHOOSE_TYPE_OF_PAYMENT_ONLINE("choose_type_of_payment_online"),
    CHOOSE_TYPE_OF_PAYMENT_ON_RECEIPT_CARD("choose_type_of_payment_on_receipt_card"),
    CHOOSE_TYPE_OF_PAYMENT_ON_RECEIPT_CASH("choose_type_of_payment_on_receipt_cash"),
    CHOOSE_TYPE_OF_PAYMENT_QR_PAY("choose_type_of_payment_qr_pay"),
    CHOOSE_TYPE_OF_PAYMENT_SBER_PAY("choose_type_of_payment_sber_pay"),
    COMMENT("comment"),
    COMPANY_RECOMMENDATION("company_recommendation"),
    COURIER("courier"),
    CUTLERY_MINUS_ICON_CLICK("cutlery_minus_icon_click"),
    CUTLERY_PLUS_ICON_CLICK("cutlery_plus_icon_click"),
    DELIVERY_BUTTON_CLICK("delivery_button_click"),
    DELIVERY_TAB_CLICK("delivery_tab_click"),
    JOINING_TO_REFERRAL_SYSTEM("joining_to_referral_system"),
    MENU_TAB_CLICK("menu_tab_click"),
    MINUS_ICON_CLICK("minus_icon_click"),
    /**
     * Screen lifecycle events live in the same enum as user actions and are sent through the same
     * key mechanism.
     */
    ON_CREATE("on_create"),
    ON_DESTROY("on_destroy"),
    ON_PAUSE("on_pause"),
    OPEN_PURCHASE_MAP("open_purchase_map"),
    OPEN_USER_AGREEMENT("open_user_agreement"),
    ORDERS_TAB_CLICK("orders_tab_click"),
    PLUS_ICON_CLICK("plus_icon_click"),
    /**
     * As everywhere in this enum, the key string is taken literally from the constructor argument.
     */
    PRIVACY_POLICE("privacy_police"),
    PROFILE_DETAILS_OPEN("profile_details_open"),
    PROFILE_TAB_CLICK("profile_tab_click"),
    RESERVATION_BUTTON_CLICK("reservation_button_click"),
    SCAN_QR_BUTTON_CLICK("scan_qr_button_click"),
    SELF_PICKED("self_picked"),
    SHARE_BUTTON_CLICK("share_button_click"),
    SHOW_ALL_PROMOCODES("show_all_promocodes"),
    SHOW_DISCOUNT_CARD("show_discount_card"),
    SUCCESSFUL_ORDER("successful_order"),
    TOUR_3D_CLICK("tour_3d_click"),
    USER_DATA("user_data"),
    USER_TERMS("user_terms"),
    USE_BONUSES("use_bonuses"),
    USE_NOMENCLATURE_WITH_ACC_CHARS("use_nomenclature_with_acc_chars"),
    USE_PROMO_CODE("use_promo_code"),
    VIEW_PROMO_CODE_INFO("view_promo_code_info")
}
