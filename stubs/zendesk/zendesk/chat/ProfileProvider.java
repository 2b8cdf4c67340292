// Stand-in for the Zendesk Chat SDK's ProfileProvider: holds the visitor's details, notes and tags.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps visitor details, newline-joined notes and deduplicated tags in memory; any callback gets
 * onSuccess at once, with no server call.
 */
public class ProfileProvider {
    private VisitorInfo visitorInfo;
    private final StringBuilder visitorNotes = new StringBuilder();
    private final List<String> visitorTags = new ArrayList<>();

    public void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback) {
        this.visitorInfo = visitorInfo;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public void appendVisitorNote(String note) {
        if (visitorNotes.length() > 0) {
            visitorNotes.append('\n');
        }
        visitorNotes.append(note);
    }

    public void addVisitorTags(List<String> tags, ZendeskCallback<Void> callback) {
        if (tags != null) {
            for (String tag : tags) {
                if (tag != null && !visitorTags.contains(tag)) {
                    visitorTags.add(tag);
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public String getVisitorNotes() {
        return visitorNotes.toString();
    }

    public List<String> getVisitorTags() {
        return new ArrayList<>(visitorTags);
    }
}
