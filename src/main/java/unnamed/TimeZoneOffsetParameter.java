/*
 * Fingerprint parameter of type TimeZone that reports the default time zone's offset from UTC, in
 * minutes, at the current instant.
 */
package unnamed;

import bz.FingerprintParameter;

import j$.util.DesugarTimeZone;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.ParameterType;

public class TimeZoneOffsetParameter extends FingerprintParameter {
    public TimeZoneOffsetParameter() {
        super(ParameterType.TimeZone);
    }

    @Override
    public String collectValue() {
        Calendar instance = Calendar.getInstance(DesugarTimeZone.getTimeZone("GMT"), Locale.getDefault());
        // getOffset includes daylight saving at that instant. An offset of +3 hours is 10800000
        // ms, which gives "180".
        return Long.toString(TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getOffset(instance.getTimeInMillis())));
    }
}
