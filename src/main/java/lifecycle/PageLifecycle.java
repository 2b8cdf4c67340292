package lifecycle;

/**
 * Page lifecycle shared by the app's pages (BaseActivity implements it). The layout/view/listener
 * hooks stay protected members of BaseActivity, since its Java pages override them as protected.
 */
public interface PageLifecycle {

    /** Holds the client metrics a page reports. */
    interface MetricsStore {
        Object loadClientMetrics();
    }

    /** Work a page runs when it is torn down. */
    interface Task {
        Object cleanUp();
    }
}
