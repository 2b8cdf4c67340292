// Stand-in for androidx.viewbinding (the Android Gradle plugin's view-binding runtime, which no registry here serves).
package androidx.viewbinding;

import android.view.View;

/** A generated binding class: it holds the views of one layout. */
public interface ViewBinding {
    View getRoot();
}
