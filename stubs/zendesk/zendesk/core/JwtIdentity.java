// Stand-in for the Zendesk SDK's JwtIdentity: the signed-in user, by the token the app's server issued.
package zendesk.core;

public class JwtIdentity implements Identity {
    private final String jwtUserIdentifier;

    public JwtIdentity(String jwtUserIdentifier) {
        this.jwtUserIdentifier = jwtUserIdentifier;
    }

    public String getJwtUserIdentifier() {
        return jwtUserIdentifier;
    }
}
