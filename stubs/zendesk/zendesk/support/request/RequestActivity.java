// Stand-in for the Zendesk SDK's conversation screen: shows one request's subject and description.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import zendesk.configurations.Configuration;
import zendesk.support.Request;

public class RequestActivity extends Activity {
    static final String EXTRA_ID = "zendesk_request_id";
    static final String EXTRA_SUBJECT = "zendesk_request_subject";
    static final String EXTRA_DESCRIPTION = "zendesk_request_description";

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Text only: no comment thread or reply box, unlike the SDK.
        TextView view = new TextView(this);
        String subject = getIntent().getStringExtra(EXTRA_SUBJECT);
        view.setText((subject != null ? subject + "\n" : "") + getIntent().getStringExtra(EXTRA_DESCRIPTION));
        setContentView(view);
    }

    public static class Builder {
        private Request request;

        public Builder withRequest(Request request) {
            this.request = request;
            return this;
        }

        /**
         * Ignores configs, and without a request opens this screen rather than the SDK's
         * new-request form.
         */
        public void show(Context context, Configuration... configs) {
            Intent intent = new Intent(context, RequestActivity.class);
            if (request != null) {
                intent.putExtra(EXTRA_ID, request.getId());
                intent.putExtra(EXTRA_SUBJECT, request.getSubject());
                intent.putExtra(EXTRA_DESCRIPTION, request.getDescription());
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
