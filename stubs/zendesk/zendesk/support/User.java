// Stand-in for the Zendesk SDK's User.
package zendesk.support;

import java.io.Serializable;

public class User implements Serializable {
    private final Long id;
    private final String name;
    private final boolean agent;
    private final Attachment photo;

    public User(Long id, String name, boolean agent, Attachment photo) {
        this.id = id;
        this.name = name;
        this.agent = agent;
        this.photo = photo;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isAgent() {
        return agent;
    }

    public Attachment getPhoto() {
        return photo;
    }
}
