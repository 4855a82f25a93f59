package ru.gardetra.sbis.booking_journal_data_common;

public final class R {

    private R() {
        //Not instantiation required
    }

    public static final class string {
        public static int booking_journal_common_lunch_break = 2131952095;

        private string() {
            //Not instantiation required
        }

    }

}
