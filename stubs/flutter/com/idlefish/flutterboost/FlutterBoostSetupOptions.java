// Stand-in for FlutterBoost's FlutterBoostSetupOptions: engine start options (kept, no Dart VM reads them).
package com.idlefish.flutterboost;

import java.util.List;

public class FlutterBoostSetupOptions {
    private final String initialRoute;
    private final String dartEntrypoint;
    private final List<String> dartEntrypointArgs;
    private final String[] shellArgs;
    private final boolean isDebugLoggingEnabled;

    private FlutterBoostSetupOptions(Builder b) {
        initialRoute = b.initialRoute;
        dartEntrypoint = b.dartEntrypoint;
        dartEntrypointArgs = b.dartEntrypointArgs;
        shellArgs = b.shellArgs;
        isDebugLoggingEnabled = b.isDebugLoggingEnabled;
    }

    public static FlutterBoostSetupOptions createDefault() {
        return new Builder().build();
    }

    public String initialRoute() {
        return initialRoute;
    }

    public String dartEntrypoint() {
        return dartEntrypoint;
    }

    public List<String> dartEntrypointArgs() {
        return dartEntrypointArgs;
    }

    public String[] shellArgs() {
        return shellArgs;
    }

    public boolean isDebugLoggingEnabled() {
        return isDebugLoggingEnabled;
    }

    public static class Builder {
        private String initialRoute = "/";
        private String dartEntrypoint = "main";
        private List<String> dartEntrypointArgs;
        private String[] shellArgs;
        private boolean isDebugLoggingEnabled;

        public Builder initialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        public Builder dartEntrypoint(String dartEntrypoint) {
            this.dartEntrypoint = dartEntrypoint;
            return this;
        }

        public Builder dartEntrypointArgs(List<String> args) {
            this.dartEntrypointArgs = args;
            return this;
        }

        public Builder shellArgs(String[] shellArgs) {
            this.shellArgs = shellArgs;
            return this;
        }

        public Builder isDebugLoggingEnabled(boolean enabled) {
            this.isDebugLoggingEnabled = enabled;
            return this;
        }

        public FlutterBoostSetupOptions build() {
            return new FlutterBoostSetupOptions(this);
        }
    }
}
