// Stand-in for the Zendesk SDK's article screen.
package zendesk.support.guide;

import android.app.Activity;

import java.io.Serializable;

import zendesk.configurations.Configuration;

/**
 * No onCreate: the screen stays empty, unlike the SDK's, which shows an article.
 */
public class ViewArticleActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    public static class ArticleConfiguration implements Configuration, Serializable {
        final boolean contactUsButtonVisible;

        ArticleConfiguration(boolean contactUsButtonVisible) {
            this.contactUsButtonVisible = contactUsButtonVisible;
        }
    }

    public static class Builder {
        private boolean contactUsButtonVisible = true;

        public Builder withContactUsButtonVisible(boolean visible) {
            contactUsButtonVisible = visible;
            return this;
        }

        public Configuration config() {
            return new ArticleConfiguration(contactUsButtonVisible);
        }
    }
}
