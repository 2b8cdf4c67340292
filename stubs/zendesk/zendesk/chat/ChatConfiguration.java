// Stand-in for the Zendesk Chat SDK's ChatConfiguration.
package zendesk.chat;

import zendesk.configurations.Configuration;

/**
 * Immutable chat-screen settings made by a builder whose defaults are transcripts on and optional
 * email and phone fields.
 */
public class ChatConfiguration implements Configuration {
    final boolean transcriptEnabled;
    final PreChatFormFieldStatus emailFieldStatus;
    final PreChatFormFieldStatus phoneFieldStatus;

    ChatConfiguration(Builder b) {
        transcriptEnabled = b.transcriptEnabled;
        emailFieldStatus = b.emailFieldStatus;
        phoneFieldStatus = b.phoneFieldStatus;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean transcriptEnabled = true;
        private PreChatFormFieldStatus emailFieldStatus = PreChatFormFieldStatus.OPTIONAL;
        private PreChatFormFieldStatus phoneFieldStatus = PreChatFormFieldStatus.OPTIONAL;

        public Builder withTranscriptEnabled(boolean enabled) {
            transcriptEnabled = enabled;
            return this;
        }

        public Builder withEmailFieldStatus(PreChatFormFieldStatus status) {
            emailFieldStatus = status;
            return this;
        }

        public Builder withPhoneFieldStatus(PreChatFormFieldStatus status) {
            phoneFieldStatus = status;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(this);
        }
    }
}
