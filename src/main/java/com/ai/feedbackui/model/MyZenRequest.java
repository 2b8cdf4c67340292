/*
 * Holds a serializable snapshot of a Zendesk support Request as plain fields with getters and
 * setters. The Request constructor passes its argument to copy, which carries all nineteen fields
 * across through the setters. Only the first and last comments are converted, each wrapped in a
 * MyZenComment; every other value is stored as returned. The no-argument constructor leaves all
 * fields null until setters fill them.
 */
package com.ai.feedbackui.model;

import com.ai.feedbackcore.model.MyZenComment;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import zendesk.support.CustomField;
import zendesk.support.Request;
import zendesk.support.RequestStatus;
import zendesk.support.User;

public class MyZenRequest implements Serializable {
    private String id;
    private String url;
    private String subject;
    private String description;
    /**
     * Null when unset, so callers must check for a missing status before switching on it, since a
     * switch on null throws.
     */
    private RequestStatus status;
    private String priority;
    private String type;
    /**
     * Boxed Long rather than long, so an absent value stays null, and unboxing a null into a
     * primitive throws NullPointerException.
     */
    private Long organizationId;
    private Long requesterId;
    private List<Long> collaboratorIds;
    private Date dueAt;
    private Date updatedAt;
    private Date publicUpdatedAt;
    private Date createdAt;
    /**
     * Boxed like the ids, so a null count must be checked before arithmetic, since unboxing it
     * throws.
     */
    private Integer commentCount;
    /**
     * Feedback-core comment type rather than the Zendesk one; it is set only by copy or by
     * setLastComment.
     */
    private MyZenComment lastComment;
    private MyZenComment firstComment;
    private List<User> lastCommentingAgents;
    private List<CustomField> customFields;

    /**
     * Leaves all nineteen fields null; the setters must populate them.
     */
    public MyZenRequest() {
    }

    /**
     * A null request is ignored rather than rejected, which leaves every field null.
     */
    private void copy(Request request) {
        if (request == null) return;
        // Every value goes through its public setter, so the result matches an object built field
        // by field with the setters.
        this.setId(request.getId());
        this.setUrl(request.getUrl());
        this.setSubject(request.getSubject());
        this.setDescription(request.getDescription());
        this.setStatus(request.getStatus());
        this.setPriority(request.getPriority());
        this.setType(request.getType());
        this.setOrganizationId(request.getOrganizationId());
        this.setRequesterId(request.getRequesterId());
        this.setCollaboratorIds(request.getCollaboratorIds());
        this.setDueAt(request.getDueAt());
        this.setUpdatedAt(request.getUpdatedAt());
        this.setPublicUpdatedAt(request.getPublicUpdatedAt());
        this.setCreatedAt(request.getCreatedAt());
        this.setCommentCount(request.getCommentCount());
        // Builds a new MyZenComment for the first and the last comment on every copy, so two
        // requests copied from one Request never share comment objects.
        this.setLastComment(new MyZenComment(request.getLastComment()));
        this.setFirstComment(new MyZenComment(request.getFirstComment()));
        this.setLastCommentingAgents(request.getLastCommentingAgents());
        this.setCustomFields(request.getCustomFields());

    }
    /**
     * Returns the stored list itself rather than a copy, so a caller's changes to it alter this
     * object's state.
     */
    public List<Long> getCollaboratorIds() {
        return collaboratorIds;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public String getDescription() {
        return description;
    }

    public Date getDueAt() {
        return dueAt;
    }

    public MyZenComment getFirstComment() {
        return firstComment;
    }

    public String getId() {
        return id;
    }

    public MyZenComment getLastComment() {
        return lastComment;
    }

    public List<User> getLastCommentingAgents() {
        return lastCommentingAgents;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getPriority() {
        return priority;
    }

    public Date getPublicUpdatedAt() {
        return publicUpdatedAt;
    }

    public Long getRequesterId() {
        return requesterId;
    }

    public RequestStatus getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Keeps the caller's list reference, so the caller's later edits to that list show through the
     * getter.
     */
    public void setCollaboratorIds(List<Long> collaboratorIds) {
        this.collaboratorIds = collaboratorIds;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDueAt(Date dueAt) {
        this.dueAt = dueAt;
    }

    public void setFirstComment(MyZenComment firstComment) {
        this.firstComment = firstComment;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastComment(MyZenComment lastComment) {
        this.lastComment = lastComment;
    }

    public void setLastCommentingAgents(List<User> lastCommentingAgents) {
        this.lastCommentingAgents = lastCommentingAgents;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setPublicUpdatedAt(Date publicUpdatedAt) {
        this.publicUpdatedAt = publicUpdatedAt;
    }

    public void setRequesterId(Long requesterId) {
        this.requesterId = requesterId;
    }

    public void setStatus(RequestStatus status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUrl(String url){
        this.url = url;
    }

    /**
     * Delegates to copy; unlike the no-argument constructor, this fills the fields from the given
     * Request.
     */
    public MyZenRequest(Request request) {
        copy(request);
    }
}
