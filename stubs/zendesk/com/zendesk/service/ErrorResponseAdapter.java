// Stand-in for the Zendesk SDK's ErrorResponseAdapter: an error with a reason and a status.
package com.zendesk.service;

public class ErrorResponseAdapter implements ErrorResponse {
    private final String reason;
    private final int status;

    public ErrorResponseAdapter(String reason) {
        this(reason, -1);
    }

    public ErrorResponseAdapter(String reason, int status) {
        this.reason = reason;
        this.status = status;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public String getResponseBody() {
        return "";
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public boolean isNetworkError() {
        return false;
    }
}
