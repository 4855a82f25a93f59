package ru.gardetra.sbis.showcase.review_details;

import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

@SuppressWarnings({"InConstructorInitializeLocalVariable", "UnusedDeclaration"})
public final class R {
    private R() {
    }

    public static final class dimen {
        @DimenRes
        public static int review_details_attach_size = 2131167487;

        @DimenRes
        public static int review_details_notice_company_image_size = 2131167488;

        @DimenRes
        public static int review_details_rating_bar_star_size = 2131167489;

        @DimenRes
        public static int review_details_toolbar_image_size = 2131167490;

        private dimen() {
        }
    }

    public static final class id {
        @IdRes
        public static int review_details_answer_id = 2131365609;

        @IdRes
        public static int review_details_attachments_id = 2131365610;

        @IdRes
        public static int review_details_bill_icon_id = 2131365611;

        @IdRes
        public static int review_details_layout_author_id = 2131365612;

        @IdRes
        public static int review_details_layout_price_fraction_id = 2131365613;

        @IdRes
        public static int review_details_layout_price_id = 2131365614;

        @IdRes
        public static int review_details_layout_privacy_id = 2131365615;

        @IdRes
        public static int review_details_layout_review_date_id = 2131365616;

        @IdRes
        public static int review_details_like_dislike_vote_id = 2131365617;

        @IdRes
        public static int review_details_loading_progress = 2131365618;

        @IdRes
        public static int review_details_movable_panel_container = 2131365619;

        @IdRes
        public static int review_details_parent = 2131365620;

        @IdRes
        public static int review_details_progressBar = 2131365621;

        @IdRes
        public static int review_details_purchase_date_id = 2131365622;

        @IdRes
        public static int review_details_purchase_time_id = 2131365623;

        @IdRes
        public static int review_details_rating_bar_id = 2131365624;

        @IdRes
        public static int review_details_review_text_id = 2131365625;

        @IdRes
        public static int review_details_toolbar = 2131365626;

        @IdRes
        public static int review_details_toolbar_back = 2131365627;

        @IdRes
        public static int review_details_toolbar_image = 2131365628;

        @IdRes
        public static int review_details_toolbar_right_button = 2131365629;

        @IdRes
        public static int review_details_toolbar_root = 2131365630;

        @IdRes
        public static int review_details_toolbar_subtitle = 2131365631;

        @IdRes
        public static int review_details_toolbar_title = 2131365632;

        @IdRes
        public static int review_details_view_complaint_icon_id = 2131365633;

        @IdRes
        public static int review_details_view_complaint_text_id = 2131365634;

        @IdRes
        public static int review_details_view_container = 2131365635;

        @IdRes
        public static int review_details_view_id = 2131365636;

        private id() {
        }
    }

    public static final class layout {
        @LayoutRes
        public static int review_details_fragment = 2131559225;

        @LayoutRes
        public static int review_details_toolbar_view = 2131559226;

        private layout() {
        }
    }

    public static final class string {
        @StringRes
        public static int review_details_alert_title = 2131955803;

        @StringRes
        public static int review_details_anonymous = 2131955804;

        @StringRes
        public static int review_details_more_edit = 2131955805;

        @StringRes
        public static int review_details_more_hide = 2131955806;

        @StringRes
        public static int review_details_more_hide_msg = 2131955807;

        @StringRes
        public static int review_details_more_remove = 2131955808;

        @StringRes
        public static int review_details_more_remove_msg = 2131955809;

        @StringRes
        public static int review_details_more_report = 2131955810;

        @StringRes
        public static int review_details_public_title = 2131955811;

        @StringRes
        public static int review_details_purchase_not_found = 2131955812;

        private string() {
        }
    }

    public static final class style {
        @StyleRes
        public static int ReviewDetails_Toolbar_Subtitle = 2132018323;

        @StyleRes
        public static int ReviewDetails_Toolbar_Title = 2132018324;

        private style() {
        }
    }
}
