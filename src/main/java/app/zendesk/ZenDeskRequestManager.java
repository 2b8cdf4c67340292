/*
 * Decides whether the user has an unseen support reply by comparing a freshly fetched request list
 * against the read snapshot saved earlier. Zendesk Request objects are always converted to
 * MyZenRequest before they are stored or compared, and stored lists are read back from Preferences
 * as ArrayList. hasNewReply(List) pairs each fetched request with its read copy by
 * case-insensitive id. Paired requests are judged against their cached copy, and unpaired ones are
 * judged with no cache. The answer therefore depends on the last saveReadRequest call, which
 * replaces the snapshot in full.
 */
package app.zendesk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvovia.common.utils.LogUtils;
import com.ai.feedbackui.model.MyZenRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import cache.file.Preferences;

import zendesk.support.Request;

/**
 * Singleton that caches Zendesk support requests in Preferences under two keys: the last fetched
 * list and the list the user has already seen.
 */
public final class ZenDeskRequestManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static ZenDeskRequestManager instance = new ZenDeskRequestManager();

    public static ZenDeskRequestManager getInstance() {
        return instance;
    }

    /**
     * A null list gives an empty list, not null, so saving null stores an empty snapshot. Every
     * element must be a zendesk Request, or the cast fails.
     */
    private static ArrayList convertToMyZenRequests(List list) {
        ArrayList requests = new ArrayList();
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Request request=(Request)iterator.next();
                ArrayList arrayList = requests;
                arrayList.add(new MyZenRequest(request));
            }
        }
        return requests;
    }

    public List<MyZenRequest> getReadRequests() {
        // Returns null when nothing has been saved. The cast assumes the stored value was written
        // by saveReadRequest.
        Object list = Preferences.getInstance(true).getSerializable("key_has_read_zendesk_requests", null);

        if (list == null) {
            return null;
        } else {
            return (ArrayList) list;
        }
    }

    public List<MyZenRequest> getRequests() {
        Object list = Preferences.getInstance(true).getSerializable("key_zendesk_requests", null);
        if (list == null) {
            return null;
        } else {
            return (ArrayList) list;
        }
    }

    public boolean hasNewReply(@NonNull List<Request> requests) {
        ArrayList newRequests = convertToMyZenRequests(requests);

        // An empty fetch, including a null one after conversion, never reports a reply.
        if (!newRequests.isEmpty()) {
            List readRequests = this.getReadRequests();
            // With no read snapshot, every fetched request is judged with a null cache in the else
            // branch.
            if (readRequests != null && !readRequests.isEmpty()) {
                ArrayList oldRequests = new ArrayList();
                Iterator newRequestsIterator = newRequests.iterator();
                Iterator readRequestsIterator = null;

                // Nested scan over fetched and read lists. The first paired request that has a new
                // reply ends the method with true.
                while (newRequestsIterator.hasNext()) {
                    MyZenRequest newRequest = (MyZenRequest) newRequestsIterator.next();
                    readRequestsIterator = readRequests.iterator();

                    while (readRequestsIterator.hasNext()) {
                        MyZenRequest oldRequest = (MyZenRequest) readRequestsIterator.next();
                        if (newRequest.getId().equalsIgnoreCase(oldRequest.getId())) {
                            if (this.hasNewReply(oldRequest, newRequest)) {
                                LogUtils.d("ZenDeskRequestManager", "request" + newRequest.getId() + "hasNewReplay");
                                return true;
                            }
                            // Paired requests with no new reply are collected, so they are not
                            // judged a second time as unseen below.
                            oldRequests.add(newRequest);
                        }
                    }
                }

                // The collected objects are the same instances held in newRequests, so removeAll
                // drops exactly those. Only requests with no read counterpart remain.
                newRequests.removeAll(oldRequests);
                readRequestsIterator = newRequests.iterator();

                // Each remaining request was never seen, so a null cache is used. Any of them with
                // two or more comments whose last author is not the requester counts as new.
                while (readRequestsIterator.hasNext()) {
                    MyZenRequest request = (MyZenRequest) readRequestsIterator.next();
                    if (this.hasNewReply(null, request)) {
                        LogUtils.d("ZenDeskRequestManager", "request" + request.getId() + "hasNewReplay");
                        return true;
                    }
                }
            } else {
                Iterator iterator = newRequests.iterator();

                while (iterator.hasNext()) {
                    MyZenRequest request = (MyZenRequest) iterator.next();
                    if (this.hasNewReply(null, request)) {
                        LogUtils.d("ZenDeskRequestManager", "request" + request.getId() + "hasNewReplay");
                        return true;
                    }
                }
            }

            return false;
        }
        return false;
    }

    /**
     * True only when a saved list exists and holds at least one request.
     */
    public boolean hasRequestHistory() {
        List requests = this.getRequests();
        return requests != null && !requests.isEmpty();
    }

    public void saveReadRequest(List<Request> requests) {
        ArrayList converted = convertToMyZenRequests(requests);
        // Replaces the whole read snapshot rather than merging it with the old one.
        Preferences.getInstance(true).put("key_has_read_zendesk_requests", converted);
    }

    public void saveRequests(List<Request> requests) {
        ArrayList converted = convertToMyZenRequests(requests);
        Preferences.getInstance(true).put("key_zendesk_requests", converted);
    }

    /**
     * Rules are applied in order. Fewer than two comments, or a null requester id, gives false. A
     * null last-comment author gives true. A last comment by the requester gives false. With no
     * cache the result is true. Otherwise the result is true only if the update time grew, for
     * example cached 1000 ms and new 1500 ms; equal times give false. If either date is null, the
     * result is true.
     */
    public boolean hasNewReply(@Nullable MyZenRequest cacheRequest, @NonNull MyZenRequest newRequest) {
        int commentCount = newRequest.getCommentCount();
        if (commentCount < 2) {
            LogUtils.d("ZenDeskRequestManager", "requestId=" + newRequest.getId() + "has't newReplay,reason:commentCount<2,it's commentCount=" + newRequest.getCommentCount());
            return false;
        } else {
            Long requesterId = newRequest.getRequesterId();
            if (requesterId == null) {
                LogUtils.d("ZenDeskRequestManager", "requestId=" + newRequest.getId() + "has't newReplay,reason:requesterId==null,it's requesterId=" + newRequest.getRequesterId());
                return false;
            } else {
                // Assumes getLastComment is non-null once there are at least two comments.
                Long lastCommentAuthorId = newRequest.getLastComment().getAuthorId();
                if (lastCommentAuthorId == null) {
                    LogUtils.d("ZenDeskRequestManager", "requestId=" + newRequest.getId() + "has't newReplay,reason:lastCommentAuthorId==null,it's lastCommentAuthorId=" + lastCommentAuthorId);
                    return true;
                } else if (requesterId.equals(lastCommentAuthorId)) {
                    LogUtils.d("ZenDeskRequestManager", "requestId=" + newRequest.getId() + "has't newReplay,reason:requesterId equal lastCommentAuthorId,it's lastCommentAuthorId=" + lastCommentAuthorId + ", requesterId=" + requesterId);
                    return false;
                } else if (cacheRequest == null) {
                    LogUtils.d("ZenDeskRequestManager", "requestId=" + newRequest.getId() + "has newReplay,reason:cacheRequest==null,it's cacheRequest=" + cacheRequest);
                    return true;
                } else {
                    Date updateDate = cacheRequest.getUpdatedAt();
                    Date updatedDate = newRequest.getUpdatedAt();
                    if (updateDate != null && updatedDate != null) {
                        // The comparison is strict, so a refetch with an unchanged update time
                        // never counts as a new reply.
                        boolean updated = updatedDate.getTime() > updateDate.getTime();
                        LogUtils.d("ZenDeskRequestManager", "requestId=" + newRequest.getId() + (updated ? "has" : "has't") + " newReplay,reason:updatedDate.getTime() > cacheUpdateDate.getTime()=" + updated + ",updateTime=" + updatedDate.getTime() + ",cacheUpdateTime=" + updateDate.getTime());
                        return updated;
                    } else {
                        LogUtils.d("ZenDeskRequestManager", "requestId=" + newRequest.getId() + "has't newReplay,reason:cacheUpdateDate==null or updatedDate=null,it's cacheUpdateDate=" + updateDate + ",updatedDate=" + updatedDate);
                        return true;
                    }
                }
            }
        }
    }
}
