// Stand-in for the Zendesk SDK's HelpCenterConfiguration: which articles the help center lists.
package zendesk.support.guide;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zendesk.configurations.Configuration;

public class HelpCenterConfiguration implements Configuration, Serializable {
    public static final String EXTRA = "zendesk_help_center_configuration";
    final List<Long> categoryIds;
    final List<Long> sectionIds;
    final boolean contactUsButtonVisible;
    /**
     * Stored but never read here, whereas the SDK uses it to show the conversations menu button.
     */
    final boolean showConversationsMenuButton;

    HelpCenterConfiguration(Builder b) {
        categoryIds = b.categoryIds;
        sectionIds = b.sectionIds;
        contactUsButtonVisible = b.contactUsButtonVisible;
        showConversationsMenuButton = b.showConversationsMenuButton;
    }

    public List<Long> getCategoryIds() {
        return categoryIds;
    }

    public List<Long> getSectionIds() {
        return sectionIds;
    }

    public boolean isContactUsButtonVisible() {
        return contactUsButtonVisible;
    }

    public static class Builder {
        private final Class<? extends HelpCenterActivity> activityClass;
        private List<Long> categoryIds = new ArrayList<>();
        private List<Long> sectionIds = new ArrayList<>();
        private boolean contactUsButtonVisible = true;
        private boolean showConversationsMenuButton = true;

        Builder(Class<? extends HelpCenterActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public Builder withArticlesForCategoryIds(Long[] ids) {
            categoryIds = new ArrayList<>(Arrays.asList(ids));
            return this;
        }

        public Builder withArticlesForSectionIds(Long[] ids) {
            sectionIds = new ArrayList<>(Arrays.asList(ids));
            return this;
        }

        public Builder withContactUsButtonVisible(boolean visible) {
            contactUsButtonVisible = visible;
            return this;
        }

        public Builder withShowConversationsMenuButton(boolean show) {
            showConversationsMenuButton = show;
            return this;
        }

        public Configuration config() {
            return new HelpCenterConfiguration(this);
        }

        /**
         * The configs given here are ignored, so only this configuration reaches the screen,
         * unlike the SDK, which passes them all on.
         */
        public Intent intent(Context context, Configuration... configs) {
            Intent intent = new Intent(context, activityClass);
            intent.putExtra(EXTRA, new HelpCenterConfiguration(this));
            return intent;
        }

        public void show(Context context, Configuration... configs) {
            Intent intent = intent(context, configs);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
