// Stand-in for the Zendesk SDK's Comment (a request's first or last comment).
package zendesk.support;

import java.util.Date;
import java.util.List;

/**
 * Plain holder of a comment's fields; getAttachments returns the list passed to the constructor.
 */
public class Comment {
    private final Long id;
    private final String body;
    private final Long authorId;
    private final List<Attachment> attachments;
    private final Date createdAt;

    public Comment(Long id, String body, Long authorId, List<Attachment> attachments, Date createdAt) {
        this.id = id;
        this.body = body;
        this.authorId = authorId;
        this.attachments = attachments;
        this.createdAt = createdAt;
    }

    public Long getId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    public Long getAuthorId() {
        return authorId;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
