/*
 * Enumerates the contact-data kinds a filter can request: phone variants, email, messengers,
 * social networks, site and app, ending with UNKNOWN.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
enum class ContactDataType {
	PHONE,
	WORK_PHONE,
	HOME_PHONE,
	MOBILE_PHONE,
	FAX,
	EMAIL,
	SKYPE,
	TELEGRAM,
	VIBER,
	WHATSAPP,
	VK,
	FACEBOOK,
	OK,
	LINKEDIN,
	TWITTER,
	INSTAGRAM,
	SITE,
	MOBILE_APP,
	SUPPORT_PHONE,
	SUPPORT_SALE_PHONE,
	EMAIL_NOTIFICATION,
	UNKNOWN
}
