/*
 * Drives the app interactively under Robolectric. run opens the launch intent and then reads
 * commands line by line. Each command acts on the current screen and is followed by settle and
 * show. settle keeps a stack of activity controllers in step with what the app starts and
 * finishes. windows supplies the roots searched by the tap and type lookups and printed by show,
 * which also saves a numbered PNG. Runtime errors inside a command are printed, so the session
 * carries on.
 */
package com.ai.guard.taltelor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android would, under Robolectric: the application from the manifest, then the
 * launcher activity (TestMyApp: MyApp with the cloud API stand-in on 127.0.0.1 behind the base URL
 * that the app reads from its node preferences). Each screen reached prints its activity and visible texts and
 * is saved as a PNG under target/screens. Commands, one a line on standard input:
 * (or, with -Dapp.commands=FILE, in that file): tap ID-OR-TEXT, type ID-OR-HINT TEXT (a field by its id or the first word of its hint), back, wait MS,
 * show, quit.
 * Run by the README's start command (it is no test: surefire leaves it out unless named).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    /**
     * The top entry is the screen in front; the stack empties once the last activity finishes, and
     * show checks for that.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The screens.dir system property overrides the default folder.
     */
    private final File screens = new File(System.getProperty("screens.dir", "target/screens"));
    /**
     * Numbers the saved images so their names sort in capture order: 01-, 02-, and so on.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        screens.mkdirs();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        show();
        String script = System.getProperty("app.commands");
        // Reads the command file when app.commands is set and standard input otherwise; end of
        // input stops the loop just as quit does.
        BufferedReader in = script != null ? new BufferedReader(new java.io.FileReader(script))
                : new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            // The limit of 3 keeps spaces in typed text: "type email a b" splits to "type",
            // "email", "a b".
            String[] words = line.split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "tap":
                        // Takes the whole rest of the line, so "tap Sign in" looks up "Sign in"; a
                        // bare "tap" throws out of substring, and that error is printed.
                        find(line.substring(4).trim()).performClick();
                        break;
                    case "type":
                        // With no text given, the field is cleared.
                        field(words[1]).setText(words.length > 2 ? words[2] : "");
                        break;
                    case "back":
                        // If this finishes the activity, settle pops it afterwards.
                        current().onBackPressed();
                        break;
                    case "wait":
                        // Sleeps in real time for background work, then advances the main looper
                        // by the same span so delayed posts fall due; a non-number throws
                        // NumberFormatException, which is printed.
                        Thread.sleep(Long.parseLong(words[1]));
                        ShadowLooper.idleMainLooper(Long.parseLong(words[1]), TimeUnit.MILLISECONDS);
                        break;
                    // Does nothing itself; the settle and show after the switch print the screen.
                    case "show":
                        break;
                    case "quit":
                        return;
                    default:
                        System.out.println("! unknown command \"" + line + "\"; commands: tap ID-OR-TEXT | type ID-OR-HINT TEXT | back | wait MS | show | quit");
                        // Skips the settle and show that follow every known command.
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle();
            show();
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // Loads the activity class from the intent's component; a class that is not an Activity
        // throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume; the settle that follows may
        // open further activities it started, recursively.
        stack.push(Robolectric.buildActivity(type, intent).setup());
        settle();
    }

    /** Runs what is due on the main thread and follows the activities that the app starts or finishes. */
    private void settle() {
        ShadowLooper.idleMainLooper();
        Intent next;
        // Activities started through the application are taken first, then those started by the
        // current activity; current() moves to each newly opened one.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || (next = shadowOf(current()).getNextStartedActivity()) != null) {
            // Intents with no component name no activity in the app, so they are reported and
            // skipped.
            if (next.getComponent() == null) {
                System.out.println("(leaves the app: " + next + ")");
                continue;
            }
            try {
                // The old top is paused and stopped before the new screen is pushed over it.
                stack.peek().pause().stop();
                open(next);
            } catch (ClassNotFoundException e) {
                System.out.println("! no activity " + next.getComponent().getClassName());
            }
        }
        // Only the top is checked; each finishing top is destroyed, and the one beneath is
        // restarted and resumed.
        while (!stack.isEmpty() && current().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
            }
        }
    }

    /** The current screen's window and the dialogs and pop-ups over it, the top one first. */
    private List<View> windows() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        roots.add(current().getWindow().getDecorView());
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            // Keeps shown roots other than base application windows, so dialogs and pop-ups; each
            // is put at the front, which leaves the activity's decor view last.
            if (root != null && root.isShown() && root.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) root.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                roots.add(0, root);
            }
        }
        return roots;
    }

    private View find(String idOrText) {
        // getIdentifier gives 0 when the app has no id of that name, and then only text matching
        // is tried.
        int id = current().getResources().getIdentifier(idOrText, "id", current().getPackageName());
        for (View root : windows()) {
            // Within each window the id comes first, then the text; the first window that matches
            // wins, so a dialog shadows an activity view with the same id.
            View view = id != 0 ? root.findViewById(id) : null;
            if (view == null) {
                view = findText(root, idOrText);
            }
            if (view != null) {
                return view;
            }
        }
        // This is a RuntimeException, so run prints it and continues.
        throw new IllegalArgumentException("no view " + idOrText);
    }

    /** A field by its id, or by the first word of its hint when several fields share an id. */
    private EditText field(String idOrHint) {
        for (View root : windows()) {
            // The hint match is tried in every window before any id lookup, so a word that starts
            // a hint wins over an id of the same name.
            EditText field = findHint(root, idOrHint.toLowerCase());
            if (field != null) {
                return field;
            }
        }
        // A view found this way that is not an EditText throws ClassCastException, which run
        // prints.
        return (EditText) find(idOrHint);
    }

    private static EditText findHint(View view, String word) {
        // Invisible and gone subtrees are skipped; the search is depth-first and returns the first
        // match in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof EditText && ((EditText) view).getHint() != null
                && String.valueOf(((EditText) view).getHint()).toLowerCase().startsWith(word)) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findHint(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole trimmed text must match, ignoring case; buttons are TextViews, so their labels
        // match too.
        if (view instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show() {
        if (stack.isEmpty()) {
            System.out.println("(the app has no screen open)");
            return;
        }
        Activity activity = current();
        System.out.println("== " + activity.getClass().getName());
        List<View> windows = windows();
        // Goes from the last root back to the first, so the activity prints first and each overlay
        // follows under its title.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            if (window != activity.getWindow().getDecorView()) {
                System.out.println("   -- over it: " + ((WindowManager.LayoutParams) window.getLayoutParams()).getTitle());
            }
            StringBuilder texts = new StringBuilder();
            collectTexts(window, texts);
            System.out.print(texts);
        }
        View root = activity.getWindow().getDecorView();
        // Before layout the decor view has zero size; then no image is saved and the counter does
        // not advance.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // For example, the third image saved for MainActivity is named 03-MainActivity.png.
            File file = new File(screens, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                System.out.println("   (saved " + file + ")");
            } catch (java.io.IOException e) {
                System.out.println("! " + e);
            }
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // A positive id excludes NO_ID; idName gives "" when the id has no resource name.
            String id = view.getId() > 0 ? idName(view) : "";
            if (text != null && text.length() > 0) {
                out.append("   ").append(id.isEmpty() ? "" : "[" + id + "] ").append(text).append('\n');
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                out.append("   [").append(id).append("] (").append(((EditText) view).getHint()).append(")\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static String idName(View view) {
        try {
            // Generated ids have no entry name and throw here, which is why an empty string is
            // returned instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
