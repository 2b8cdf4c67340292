// Stand-in for the Zendesk SDK's messaging Engine.
package zendesk.classic.messaging;

public interface Engine {
    String getId();
}
