// Stand-in for the Zendesk SDK's CommentResponse: one comment of a request.
package zendesk.support;

import java.util.Date;
import java.util.List;

public class CommentResponse extends Comment {
    private final String requestId;

    public CommentResponse(Long id, String requestId, String body, Long authorId, List<Attachment> attachments, Date createdAt) {
        super(id, body, authorId, attachments, createdAt);
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
