// Stand-in for the Zendesk Chat SDK's ChatEngine: the chat backend of a messaging screen (none here).
package zendesk.chat;

import zendesk.classic.messaging.Engine;

public class ChatEngine implements Engine {
    public static ChatEngine engine() {
        return new ChatEngine();
    }

    @Override
    public String getId() {
        return "chat";
    }
}
