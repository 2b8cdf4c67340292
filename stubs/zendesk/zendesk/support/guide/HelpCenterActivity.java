// Stand-in for the Zendesk SDK's help center screen: no help center server, so it shows the chosen
// categories or sections by id only.
package zendesk.support.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class HelpCenterActivity extends Activity {
    public static HelpCenterConfiguration.Builder builder() {
        return new HelpCenterConfiguration.Builder(HelpCenterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpCenterConfiguration config = (HelpCenterConfiguration) getIntent().getSerializableExtra(HelpCenterConfiguration.EXTRA);
        TextView view = new TextView(this);
        if (config != null) {
            view.setText(!config.getSectionIds().isEmpty() ? "sections " + config.getSectionIds() : "categories " + config.getCategoryIds());
        }
        setContentView(view);
    }

    /** The contact-us entry; subclasses may hide it. */
    public void showContactZendesk() {
    }

    /** Leaves the help center; subclasses may keep the screen open. */
    public void exitActivity() {
        finish();
    }
}
