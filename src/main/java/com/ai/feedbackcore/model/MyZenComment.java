package com.ai.feedbackcore.model;

import java.io.Serializable;
import java.util.Date;

import zendesk.support.Comment;

/**
 * Serializable copy of a zendesk.support.Comment, kept with the cached requests. A null comment
 * leaves every field null.
 */
public class MyZenComment implements Serializable {
    private Long id;
    private String body;
    private Long authorId;
    private Date createdAt;

    public MyZenComment() {
    }

    public MyZenComment(Comment comment) {
        if (comment == null) return;
        this.id = comment.getId();
        this.body = comment.getBody();
        this.authorId = comment.getAuthorId();
        this.createdAt = comment.getCreatedAt();
    }

    public Long getId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    public Long getAuthorId() {
        return authorId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
