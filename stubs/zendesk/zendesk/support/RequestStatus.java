// Stand-in for the Zendesk SDK's RequestStatus.
package zendesk.support;

public enum RequestStatus {
    New,
    Open,
    Pending,
    Hold,
    Solved,
    Closed
}
