// Stand-in for androidx.viewbinding (the Android Gradle plugin's view-binding runtime, which no registry here serves).
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookups that the generated binding classes make. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /** The first view with this id below one of rootView's children, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
