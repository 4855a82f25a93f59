/*
 * Defines compile-time string constants that tag movable panels for autotests, grouped by feature
 * under short section markers. Each value is the constant name in lowercase followed by "_panel",
 * so DELIVERY_CITY_CHOOSER becomes "delivery_city_chooser_panel". The file holds no state and no
 * logic. Kotlin inlines const values at each use site, so a changed value only takes effect once
 * callers are recompiled, and any lookup still using the old string stops finding its panel. Every
 * name is distinct, and so is every value derived from it.
 */
package ru.gardetra.showcase.appcommon.helper.autotests

/*
 * Строковые константы с тегом autotestContentDescription для передвигаемых панелей.
 * Они используются в качестве аргументов для поиска View при автотестах.
 */

//DELIVERY
const val DELIVERY_CITY_CHOOSER = "delivery_city_chooser_panel"

//RESERVATION
const val BRAND_CHAIN_COMPANY_CHOOSER = "brand_chain_company_chooser_panel"
/**
 * Longer names join two parts, here the brand chain company chooser followed by a city chooser,
 * and the value repeats the same chain in lowercase.
 */
const val BRAND_CHAIN_COMPANY_CHOOSER_CITY_CHOOSER = "brand_chain_company_chooser_city_chooser_panel"
/**
 * The value differs from COMPANY_DETAILS_CHIPS_MENU_FOLDERS, so an exact-string lookup for one of
 * them never matches the other.
 */
const val CHIPS_MENU_FOLDERS = "chips_menu_folders_panel"
const val MASTER_CART = "master_cart_panel"
const val ORDER_FLOW_CART = "order_flow_cart_panel"
const val ORDER_FLOW_COURSE_USERS = "order_flow_course_users_panel"
const val ORDER_FLOW_MENU_TEXT = "order_flow_menu_text_panel"
const val ORDER_FLOW_TIME_PICKER = "order_flow_time_picker_panel"

//CERTIFICATE
const val CERTIFICATE_DETAILS_BLOCK = "certificate_details_block_panel"
/**
 * The group is set by the section marker above, not by the prefix: MAIN_SCREEN_, PURCHASE_LIST_,
 * PAYMENT_SETTINGS_ and USER_CERTIFICATES_ names also sit in this certificate block.
 */
const val CERTIFICATE_DETAILS_FREEZE = "certificate_details_freeze_panel"
const val CERTIFICATE_ORDER_BACKGROUND_CHOOSER = "certificate_order_background_chooser_panel"
const val MAIN_SCREEN_CERTIFICATE_DETAILS = "main_screen_certificate_details_panel"
const val PURCHASE_LIST_CERTIFICATE_DETAILS = "purchase_list_certificate_details_panel"
const val PAYMENT_SETTINGS_CERTIFICATE_GIFT_PERSON = "payment_settings_certificate_gift_person_panel"
const val USER_CERTIFICATES_CERTIFICATE_DETAILS = "user_certificates_certificate_details_panel"
const val CERTIFICATE_DETAILS_LOYALTY_PAYMENT = "certificate_details_loyalty_payment_panel"
const val CERTIFICATE_DETAILS_SUM_EXPAND = "certificate_details_sum_expand_panel"

//LOYALTY_PAYMENT
const val LOYALTY_PAYMENT_GIFT_ACTIONS = "loyalty_payment_gift_actions_panel"
const val LOYALTY_PAYMENT_PAYMENT_CHOOSER = "loyalty_payment_payment_chooser_panel"
const val LOYALTY_PAYMENT_PAYMENT_WEB = "loyalty_payment_payment_web_panel"
const val LOYALTY_PAYMENT_REFERRAL_INFO = "loyalty_payment_referral_info_panel"
const val LOYALTY_PAYMENT_USER_AGREEMENT = "loyalty_payment_user_agreement_panel"

//PAYMENT_SETTINGS
const val PAYMENT_SETTINGS_LOYALTY_PAYMENT = "payment_settings_loyalty_payment_panel"
/**
 * PAYMENT_SETTINGS_CERTIFICATE_GIFT_PERSON sits in the certificate block rather than here, so
 * scanning this block alone misses one payment settings tag.
 */
const val PAYMENT_SETTINGS_PAYMENT_CHOOSER = "payment_settings_payment_chooser_panel"
const val PAYMENT_SETTINGS_USER_AGREEMENT = "payment_settings_user_agreement_panel"

//PAYMENT_CARD
const val PAYMENT_CARD_ADD = "payment_card_add_panel"

//PURCHASE_DETAILS
const val PURCHASE_DETAILS_ADVERTISING_DETAILS = "purchase_details_advertising_details_panel"
/**
 * The "_panel" suffix keeps each value distinct from any shorter prefix, so
 * PURCHASE_DETAILS_REFERRAL_DETAILS and PURCHASE_DETAILS_REFERRAL_INFO never collide even though
 * they share the start "purchase_details_referral_".
 */
const val PURCHASE_DETAILS_CHAIN_INFO = "purchase_details_chain_info_panel"
const val PURCHASE_DETAILS_PROMOCODE_DETAILS = "purchase_details_promocode_details_panel"
const val PURCHASE_DETAILS_REFERRAL_DETAILS = "purchase_details_referral_details_panel"
const val PURCHASE_DETAILS_REFERRAL_INFO = "purchase_details_referral_info_panel"
const val PURCHASE_DETAILS_REFERRAL_SHARE = "purchase_details_referral_share_panel"
const val PURCHASE_DETAILS_REVIEW_CREATOR = "purchase_details_review_creator_panel"
const val PURCHASE_DETAILS_TIPS_REVIEW = "purchase_details_tips_review_panel"
const val PURCHASE_DETAILS_USER_AGREEMENT = "purchase_details_user_agreement_panel"

//DISCOUNT_CARD
const val DISCOUNT_CARD_DETAILS_BONUS_DETAILS = "discount_card_details_bonus_details_panel"
const val DISCOUNT_CARD_DETAILS_REFERRAL_DETAILS = "discount_card_details_referral_details_panel"
const val DISCOUNT_CARD_DETAILS_REFERRAL_SHARE = "discount_card_details_referral_share_panel"

//PROMOCODE
const val PROMOCODE_LIST_PROMOCODE_DETAILS = "promocode_list_promocode_details_panel"
/**
 * These referral names sit under the promocode marker even though their prefixes are
 * REFERRAL_CARD_ and REFERRAL_INFO_.
 */
const val REFERRAL_CARD_PROMOCODE_DETAILS = "referral_card_promocode_details_panel"
const val REFERRAL_INFO_REFERRAL_DETAILS = "referral_info_referral_details_panel"

//COURSE
const val COURSE_COMPANY_CHOOSER = "course_company_chooser_panel"

//SALES_POINT
const val SALES_POINT_CHOOSER = "sales_point_chooser_panel"

//MAP
const val MAP_CATALOG_COMPANY_FILTERS = "map_catalog_company_filters_panel"
/**
 * MAP_CATALOG is a name prefix of MAP_CATALOG_COMPANY_FILTERS, but "map_catalog_panel" is not a
 * prefix of "map_catalog_company_filters_panel", so exact matching separates them, while a
 * substring match on "map_catalog" would hit both.
 */
const val MAP_CATALOG = "map_catalog_panel"
const val MAP_COMPANY_CARD = "map_company_card_panel"
const val MAP_COMPANY_CARD_PHONE_CHOOSER = "map_company_card_phone_chooser_panel"

//COMPANY
const val COMPANY_ADDRESS_COMPANY_CARD = "company_address_company_card_panel"

//PRESTO
const val PRESTO_TABLE = "presto_table_panel"
/**
 * Same case as the map tags: "presto_table_panel" and the longer presto values differ after
 * "presto_table_".
 */
const val PRESTO_TABLE_PROMOCODE_DETAILS = "presto_table_promocode_details_panel"
const val PRESTO_TABLE_REVIEW_CREATOR = "presto_table_review_creator_panel"

//COMPANY_DETAILS
const val COMPANY_DETAILS_ADVERTISING_DETAILS = "company_details_advertising_details_panel"
/**
 * With eleven constants, this block is larger than any other section in the file.
 */
const val COMPANY_DETAILS_CART = "company_details_cart_panel"
const val COMPANY_DETAILS_CERTIFICATE_DETAILS = "company_details_certificate_details_panel"
const val COMPANY_DETAILS_CHAIN_INFO = "company_details_chain_info_panel"
const val COMPANY_DETAILS_CHIPS_MENU_FOLDERS = "company_details_chips_menu_folders_panel"
const val COMPANY_DETAILS_DOCUMENT = "company_details_document_panel"
const val COMPANY_DETAILS_PROMOCODE_DETAILS = "company_details_promocode_details_panel"
const val COMPANY_DETAILS_REFERRAL_DETAILS = "company_details_referral_details_panel"
const val COMPANY_DETAILS_REFERRAL_INFO = "company_details_referral_info_panel"
const val COMPANY_DETAILS_REFERRAL_SHARE = "company_details_referral_share_panel"
const val COMPANY_DETAILS_USER_CERTIFICATES = "company_details_user_certificates_panel"

//REVIEW
const val REVIEW_LIST_PROMOCODE_DETAILS = "review_list_promocode_details_panel"
/**
 * This block mixes the REVIEW_LIST_, REVIEW_DETAILS_, REVIEW_PURCHASE_CHOOSER_ and ADD_REVIEW_
 * prefixes under the one review marker.
 */
const val REVIEW_DETAILS_REVIEW_CREATOR = "review_details_review_creator_panel"
const val REVIEW_LIST_PURCHASE_CHOOSER = "review_list_purchase_chooser_panel"
const val REVIEW_PURCHASE_CHOOSER_REVIEW_CREATOR = "review_purchase_chooser_review_creator_panel"
const val ADD_REVIEW_PAYMENT_CHOOSER = "add_review_payment_chooser_panel"

//CHIPS
const val CHIPS_MENU_CART = "chips_menu_cart_panel"

//MAIN_SCREEN
const val MAIN_SCREEN_DEBUG_TOOLS = "main_screen_debug_tools_panel"
