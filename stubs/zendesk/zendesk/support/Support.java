// Stand-in for the Zendesk Support SDK: no Zendesk server, so the signed-in user's tickets,
// comments and uploads are kept in this process; answers come on the main thread.
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import zendesk.core.JwtIdentity;
import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private Zendesk zendesk;
    private Locale helpCenterLocaleOverride;
    private final Map<String, Map<String, Request>> requestsByUser = new HashMap<>();
    private final Map<String, Attachment> uploads = new HashMap<>();
    private long nextId = 1;

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    public boolean isInitialized() {
        return zendesk != null;
    }

    /**
     * Only stored; nothing here reads it, whereas the SDK uses it to pick the help center's
     * language.
     */
    public void setHelpCenterLocaleOverride(Locale locale) {
        helpCenterLocaleOverride = locale;
    }

    public Locale getHelpCenterLocaleOverride() {
        return helpCenterLocaleOverride;
    }

    /** The support desk's side (only a test's own call, as an agent would): the ticket takes that status. */
    public synchronized void setRequestStatus(String requestId, RequestStatus status) {
        for (Map<String, Request> mine : requestsByUser.values()) {
            if (mine.containsKey(requestId)) {
                mine.get(requestId).setStatus(status);
            }
        }
    }

    /** Null until init; the providers answer only for a user signed in with a JWT identity. */
    public ProviderStore provider() {
        if (zendesk == null) {
            return null;
        }
        return new ProviderStore() {
            @Override
            public RequestProvider requestProvider() {
                return requests;
            }

            @Override
            public UploadProvider uploadProvider() {
                return uploadProvider;
            }
        };
    }

    private String user() {
        // An anonymous identity counts as no user here, so it gets "no identity" errors, whereas
        // the SDK also handles requests for anonymous users.
        return zendesk != null && zendesk.getIdentity() instanceof JwtIdentity
                ? ((JwtIdentity) zendesk.getIdentity()).getJwtUserIdentifier() : null;
    }

    private static <T> void answer(ZendeskCallback<T> callback, T result, String error) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onError(new ErrorResponseAdapter(error, 401));
            } else {
                callback.onSuccess(result);
            }
        });
    }

    private final RequestProvider requests = new RequestProvider() {
        @Override
        public void createRequest(CreateRequest create, ZendeskCallback<Request> callback) {
            String user = user();
            if (user == null) {
                answer(callback, null, "no identity");
                return;
            }
            synchronized (Support.this) {
                Date now = new Date();
                // The requester id comes from the identifier's hash, and request, comment and
                // attachment ids all come from one counter, not from a Zendesk server.
                long requesterId = Math.abs((long) user.hashCode());
                Request request = new Request(String.valueOf(nextId++), create, requesterId, now);
                List<Attachment> attachments = new ArrayList<>();
                if (create.getAttachments() != null) {
                    for (String token : create.getAttachments()) {
                        Attachment a = uploads.remove(token);
                        if (a != null) {
                            attachments.add(a);
                        }
                    }
                }
                request.addComment(new CommentResponse(nextId++, request.getId(), create.getDescription(), requesterId, attachments, now));
                Map<String, Request> mine = requestsByUser.get(user);
                if (mine == null) {
                    mine = new LinkedHashMap<>();
                    requestsByUser.put(user, mine);
                }
                mine.put(request.getId(), request);
                answer(callback, request, null);
            }
        }

        @Override
        public void getAllRequests(ZendeskCallback<List<Request>> callback) {
            String user = user();
            if (user == null) {
                answer(callback, null, "no identity");
                return;
            }
            synchronized (Support.this) {
                Map<String, Request> mine = requestsByUser.get(user);
                answer(callback, mine == null ? new ArrayList<>() : new ArrayList<>(mine.values()), null);
            }
        }

        @Override
        public void getComments(String requestId, ZendeskCallback<CommentsResponse> callback) {
            String user = user();
            synchronized (Support.this) {
                Map<String, Request> mine = user == null ? null : requestsByUser.get(user);
                Request request = mine == null ? null : mine.get(requestId);
                if (request == null) {
                    answer(callback, null, "request not found");
                    return;
                }
                List<User> users = new ArrayList<>();
                // Only the requester is listed, named by the JWT identifier and never an agent,
                // whereas the SDK lists the users' real names and any agents who replied.
                users.add(new User(request.getRequesterId(), user, false, null));
                answer(callback, new CommentsResponse(new ArrayList<>(request.comments()), users), null);
            }
        }
    };

    private final UploadProvider uploadProvider = new UploadProvider() {
        @Override
        public void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
            if (user() == null) {
                answer(callback, null, "no identity");
                return;
            }
            if (file == null || !file.canRead()) {
                answer(callback, null, "file not readable");
                return;
            }
            synchronized (Support.this) {
                String token = UUID.randomUUID().toString();
                Attachment attachment = new Attachment(nextId++, fileName, file.toURI().toString(), mimeType, file.length());
                uploads.put(token, attachment);
                answer(callback, new UploadResponse(token, attachment), null);
            }
        }

        @Override
        public void deleteAttachment(String token, ZendeskCallback<Void> callback) {
            synchronized (Support.this) {
                uploads.remove(token);
            }
            answer(callback, null, null);
        }
    };
}
