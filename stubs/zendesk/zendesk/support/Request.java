// Stand-in for the Zendesk SDK's Request: one support ticket of the signed-in user.
package zendesk.support;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * In-memory ticket built from a CreateRequest; priority, type, URL, organization, due date,
 * collaborators and commenting agents are fixed null or empty here.
 */
public class Request {
    private final String id;
    private final String subject;
    private final String description;
    private final Long requesterId;
    private final Date createdAt;
    private final List<CustomField> customFields;
    private final List<String> tags;
    private RequestStatus status = RequestStatus.New;
    private Date updatedAt;
    private final List<CommentResponse> comments = new ArrayList<>();

    Request(String id, CreateRequest create, Long requesterId, Date createdAt) {
        this.id = id;
        this.subject = create.getSubject();
        this.description = create.getDescription();
        this.requesterId = requesterId;
        this.createdAt = createdAt;
        this.updatedAt = createdAt;
        this.customFields = create.getCustomFields() == null ? new ArrayList<>() : new ArrayList<>(create.getCustomFields());
        this.tags = create.getTags() == null ? new ArrayList<>() : new ArrayList<>(create.getTags());
    }

    void addComment(CommentResponse comment) {
        // Index 0 holds the newest comment, which getLastComment reads; updatedAt takes the added
        // comment's time.
        comments.add(0, comment);
        updatedAt = comment.getCreatedAt();
    }

    void setStatus(RequestStatus status) {
        this.status = status;
    }

    List<CommentResponse> comments() {
        return comments;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return null;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public RequestStatus getStatus() {
        return status;
    }

    public String getPriority() {
        return null;
    }

    public String getType() {
        return null;
    }

    public Long getOrganizationId() {
        return null;
    }

    public Long getRequesterId() {
        return requesterId;
    }

    public List<Long> getCollaboratorIds() {
        return new ArrayList<>();
    }

    public Date getDueAt() {
        return null;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Date getPublicUpdatedAt() {
        return updatedAt;
    }

    public Integer getCommentCount() {
        return comments.size();
    }

    public Comment getLastComment() {
        return comments.isEmpty() ? null : comments.get(0);
    }

    public Comment getFirstComment() {
        return comments.isEmpty() ? null : comments.get(comments.size() - 1);
    }

    public List<User> getLastCommentingAgents() {
        return new ArrayList<>();
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public List<String> getTags() {
        return tags;
    }
}
