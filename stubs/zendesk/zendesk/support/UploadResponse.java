// Stand-in for the Zendesk SDK's UploadResponse: the token that attaches an uploaded file to a request.
package zendesk.support;

public class UploadResponse {
    private final String token;
    private final Attachment attachment;

    public UploadResponse(String token, Attachment attachment) {
        this.token = token;
        this.attachment = attachment;
    }

    public String getToken() {
        return token;
    }

    public Attachment getAttachment() {
        return attachment;
    }
}
