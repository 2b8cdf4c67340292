// Stand-in for the Zendesk SDK's messaging screen: an empty conversation page.
package zendesk.classic.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import zendesk.configurations.Configuration;

/**
 * Opens a screen that shows only the toolbar title as text; show ignores the engines, multiline
 * option and configurations, adding FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
 */
public class MessagingActivity extends Activity {
    static final String EXTRA_TITLE = "zendesk_messaging_title";

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getIntent().getStringExtra(EXTRA_TITLE));
        setContentView(view);
    }

    public static class Builder {
        private String toolbarTitle;
        private boolean multilineResponseOptionsEnabled;
        private Engine[] engines = new Engine[0];

        public Builder withToolbarTitle(String title) {
            toolbarTitle = title;
            return this;
        }

        public Builder withMultilineResponseOptionsEnabled(boolean enabled) {
            multilineResponseOptionsEnabled = enabled;
            return this;
        }

        public Builder withEngines(Engine... engines) {
            this.engines = engines;
            return this;
        }

        public void show(Context context, Configuration... configs) {
            Intent intent = new Intent(context, MessagingActivity.class);
            intent.putExtra(EXTRA_TITLE, toolbarTitle);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
