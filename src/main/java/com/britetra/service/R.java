package com.britetra.service;

public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin = 2130968576;
        public static final int activity_vertical_margin = 2130968577;
    }

    public static final class drawable {
        public static final int aaa = 2130837504;
        public static final int bell = 2130837507;
        public static final int ic_launcher = 2130837510;
        public static final int ic_luncher = 2130837511;
        public static final int logo = 2130837512;
    }

    public static final class id {
        public static final int container = 2131230736;
    }

    public static final class layout {
        public static final int activity_main = 2130903042;
        public static final int test = 2130903064;
    }

    public static final class string {
        public static final int action_settings = 2131034114;
        public static final int app_name = 2131034112;
        public static final int hello_world = 2131034113;
        public static final int version = 2131034115;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131099648;
        public static final int AppTheme = 2131099649;
    }
}
