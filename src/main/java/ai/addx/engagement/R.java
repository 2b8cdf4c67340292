package ai.addx.engagement;

public final class R {

    public static final class id {
        public static int paywall_h5_error = 2131363294;
        public static int paywall_h5_root = 2131363295;
        public static int paywall_h5_webview = 2131363296;

        private id() {
        }
    }

    public static final class string {
        public static int engagement_free_trial_channel_name = 2131953527;

        private string() {
        }
    }

    public static final class style {
        public static int EngagementTransparentActivityTheme = 2132017472;

        private style() {
        }
    }

    private R() {
    }
}
