// Stand-in for the Zendesk Chat SDK's PreChatFormFieldStatus.
package zendesk.chat;

public enum PreChatFormFieldStatus {
    REQUIRED,
    OPTIONAL,
    HIDDEN
}
