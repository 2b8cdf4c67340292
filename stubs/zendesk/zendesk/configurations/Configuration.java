// Stand-in for the Zendesk SDK's Configuration: settings handed to a Zendesk screen.
package zendesk.configurations;

public interface Configuration {
}
