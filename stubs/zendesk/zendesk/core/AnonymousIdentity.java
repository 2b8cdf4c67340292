// Stand-in for the Zendesk SDK's AnonymousIdentity.
package zendesk.core;

public class AnonymousIdentity implements Identity {
}
