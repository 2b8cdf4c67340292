// Stand-in for the Zendesk SDK's Attachment: an uploaded file.
package zendesk.support;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder of a file's fields; getThumbnails returns the internal list, which starts empty.
 */
public class Attachment implements Serializable {
    private final Long id;
    private final String fileName;
    private final String contentUrl;
    private final String contentType;
    private final Long size;
    private final List<Attachment> thumbnails = new ArrayList<>();

    public Attachment(Long id, String fileName, String contentUrl, String contentType, Long size) {
        this.id = id;
        this.fileName = fileName;
        this.contentUrl = contentUrl;
        this.contentType = contentType;
        this.size = size;
    }

    public Long getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public Long getSize() {
        return size;
    }

    public List<Attachment> getThumbnails() {
        return thumbnails;
    }
}
