/*
 * Mutable holder pairing a Zendesk request with the comments response fetched for it. Both fields
 * start null and are set independently through plain setters, without validation.
 */
package app.zendesk.holder;

import zendesk.support.CommentsResponse;
import zendesk.support.Request;

public class RequestWithComments {
    private CommentsResponse commentsResponse;
    private Request request;

    public CommentsResponse getCommentsResponse() {
        return commentsResponse;
    }

    public Request getRequest() {
        return request;
    }

    public void setCommentsResponse(CommentsResponse commentsResponse) {
        this.commentsResponse = commentsResponse;
    }

    public void setRequest(Request request) {
        this.request = request;
    }
}
