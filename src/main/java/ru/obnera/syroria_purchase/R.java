package ru.obnera.syroria_purchase;

public final class R {

    public static final class id {
        public static int purchase_header_id = 2131365276;

        public static int purchase_id = 2131365277;
    }

}
