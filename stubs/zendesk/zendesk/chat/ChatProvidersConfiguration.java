// Stand-in for the Zendesk Chat SDK's ChatProvidersConfiguration.
package zendesk.chat;

/**
 * Holds visitor details and a department name set through a builder; each stays null unless its
 * setter was called.
 */
public class ChatProvidersConfiguration {
    private final VisitorInfo visitorInfo;
    private final String department;

    ChatProvidersConfiguration(Builder b) {
        visitorInfo = b.visitorInfo;
        department = b.department;
    }

    public static Builder builder() {
        return new Builder();
    }

    public VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public String getDepartment() {
        return department;
    }

    public static class Builder {
        private VisitorInfo visitorInfo;
        private String department;

        public Builder withVisitorInfo(VisitorInfo visitorInfo) {
            this.visitorInfo = visitorInfo;
            return this;
        }

        public Builder withDepartment(String department) {
            this.department = department;
            return this;
        }

        public ChatProvidersConfiguration build() {
            return new ChatProvidersConfiguration(this);
        }
    }
}
