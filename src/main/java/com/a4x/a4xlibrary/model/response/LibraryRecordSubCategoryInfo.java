package com.a4x.a4xlibrary.model.response;

import com.ai.addx.model.JsonBean;

import java.io.Serializable;

/**
 * A finer category the cloud found in a record (e.g. the bird species of a bird event): its
 * name, its standard name and its icon.
 */
public class LibraryRecordSubCategoryInfo implements JsonBean, Serializable {
    private String objectName;
    private String birdStdName;
    private String url;

    public String getObjectName() {
        return objectName;
    }

    public String getBirdStdName() {
        return birdStdName;
    }

    public String getUrl() {
        return url;
    }
}
