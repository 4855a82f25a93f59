package ru.evlaria.review.domain;

public final class R {

    private R() {
        //no op
    }

    public static final class id {
        public static int domain_review_id = 0x7f0a07de;

        private id() {
            //no op
        }
    }

}
