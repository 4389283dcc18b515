package com.ixledor.app_wsflightsimulator21790273667446;

public final class R {
    public static final class drawable {
        public static final int generated_app_icon = 2130771968;
        public static final int ixledor_generated_launcher_art = 2130771969;
    }

    public static final class mipmap {
        public static final int ixledor_generated_launcher = 2130837504;
    }

    public static final class string {
        public static final int app_name = 2130903040;
        public static final int display_text = 2130903041;
    }
}
