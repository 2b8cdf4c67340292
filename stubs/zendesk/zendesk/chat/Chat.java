// Stand-in for the Zendesk Chat SDK: keeps the chat settings; there is no chat server.
package zendesk.chat;

public enum Chat {
    INSTANCE;

    private ChatProvidersConfiguration providersConfiguration;
    private final Providers providers = new Providers();

    public void setChatProvidersConfiguration(ChatProvidersConfiguration configuration) {
        providersConfiguration = configuration;
    }

    public ChatProvidersConfiguration getChatProvidersConfiguration() {
        return providersConfiguration;
    }

    public Providers providers() {
        return providers;
    }
}
