package com.welriren.base;

public final class R {
    private R() {}

    public static final class attr {
        public static final int backSrc = 2130968646;
        public static final int is_back = 2130969109;
        public static final int is_out = 2130969110;
        public static final int outSrc = 2130969377;
        public static final int title = 2130969681;
        public static final int title_color = 2130969695;
        public static final int title_size = 2130969696;
        public static final int blur_mask_color = 2130968684;
        public static final int blur_mask_radius = 2130968685;
        public static final int blur_mask_src = 2130968686;

        private attr() {}
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int white = 2131100261;
        public static final int main_bg = 2131100068;
        public static final int privacy_policy_bg = 2131100234;
        public static final int uninstall_bg = 2131100258;
        public static final int uninstall_normal_color = 2131100259;
        public static final int uninstall_select_color = 2131100260;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_arrow_back_black = 2131230907;
        public static final int ic_arrow_back_white = 2131230908;
        public static final int ic_arrow_right_black = 2131230909;
        public static final int ic_arrow_right_white = 2131230910;
        public static final int privacy_policy_bg = 2131230969;
        public static final int uninstall_bg = 2131230975;
        public static final int uninstall_btn = 2131230976;

        private drawable() {}
    }

    public static final class id {
        public static final int barrier = 2131361885;
        public static final int date = 2131361956;
        public static final int del = 2131361962;
        public static final int iv = 2131362125;
        public static final int iv_title_back = 2131362126;
        public static final int lottie = 2131362153;
        public static final int name = 2131362213;
        public static final int rv = 2131362288;
        public static final int select = 2131362312;
        public static final int size = 2131362325;
        public static final int tabLayout = 2131362365;
        public static final int titleView = 2131362405;
        public static final int tv_1 = 2131362424;
        public static final int tv_agree = 2131362425;
        public static final int tv_cancel = 2131362426;
        public static final int tv_title = 2131362428;
        public static final int tv_title_title = 2131362429;
        public static final int view_1 = 2131362437;
        public static final int view_2 = 2131362438;
        public static final int viewpager = 2131362444;
        public static final int webview = 2131362451;

        private id() {}
    }

    public static final class layout {
        public static final int activity_privacy_policy = 2131558432;
        public static final int activity_uninstall = 2131558436;
        public static final int dialog_privacy_policy = 2131558457;
        public static final int dialog_success = 2131558458;
        public static final int fragment_unistall = 2131558474;
        public static final int item_uninstall = 2131558481;
        public static final int title_view = 2131558566;

        private layout() {}
    }

    public static final class mipmap {
        public static final int battery_charge_item = 2131689472;
        public static final int battery_charge_item_bg = 2131689473;
        public static final int blur_mask = 2131689488;
        public static final int ic_launcher = 2131689514;
        public static final int uninstall_normal = 2131689535;
        public static final int uninstall_select = 2131689536;

        private mipmap() {}
    }

    public static final class style {
        public static final int loading_dialog = 2131952673;

        private style() {}
    }

    public static final class styleable {
        public static final int BlurMaskView_blur_mask_color = 0;
        public static final int BlurMaskView_blur_mask_radius = 1;
        public static final int BlurMaskView_blur_mask_src = 2;
        public static final int[] BlurMaskView = {
                2130968684, 2130968685, 2130968686
        };
        public static final int TitleView_backSrc = 0;
        public static final int TitleView_is_back = 1;
        public static final int TitleView_is_out = 2;
        public static final int TitleView_outSrc = 3;
        public static final int TitleView_title = 4;
        public static final int TitleView_title_color = 5;
        public static final int TitleView_title_size = 6;
        public static final int[] TitleView = {
                2130968646, 2130969109, 2130969110, 2130969377, 2130969681,
                2130969695, 2130969696
        };

        private styleable() {}
    }
}
