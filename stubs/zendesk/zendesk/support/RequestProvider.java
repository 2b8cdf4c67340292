// Stand-in for the Zendesk SDK's RequestProvider.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

public interface RequestProvider {
    void createRequest(CreateRequest request, ZendeskCallback<Request> callback);

    void getAllRequests(ZendeskCallback<List<Request>> callback);

    void getComments(String requestId, ZendeskCallback<CommentsResponse> callback);
}
