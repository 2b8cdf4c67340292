// Stand-in for the Zendesk Chat SDK's ProfileProvider: holds the visitor's details.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

public class ProfileProvider {
    private VisitorInfo visitorInfo;

    public void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback) {
        this.visitorInfo = visitorInfo;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }
}
