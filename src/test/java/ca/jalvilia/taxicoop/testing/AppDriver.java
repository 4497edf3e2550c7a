package ca.jalvilia.taxicoop.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * Drives the app the way the system would under Robolectric: starts the launcher, follows every activity it starts
 * (with the task flags and launch modes that matter here), hands results back to the caller, and reads or
 * taps the screen as a person would. Used by the start (AppStart) and the tests.
 */
public final class AppDriver {

    private static BackendServer backend;

    static {
        // The host is Android: libraries that ask the VM's name (Retrofit calls back on the main thread there).
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** Starts the backend stand-in once per run and points the app at it (the taxicoop.base_url setting). */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("taxicoop.base_url", backend.baseUrl());
        }
        return backend;
    }

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    /** Intents for other apps (browser, mail, share…), kept so a test can read them. */
    public final List<Intent> outside = new ArrayList<>();

    /** Starts the manifest's launcher activity and lets it route. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo;
        main.setClassName(info.packageName, info.name);
        open(main, -1);
        settle();
        return top();
    }

    /** How many requests the backend has served whose "METHOD /path" contains this text. */
    public static long requests(String part) {
        return backend().requests.stream().filter(r -> r.contains(part)).count();
    }

    /** The seeded accounts of the backend stand-in. */
    public static final String CLIENT_PHONE = "5145550100", CLIENT_PASSWORD = "secret123";
    public static final String DRIVER_PHONE = "5145550200", DRIVER_PASSWORD = "driver123";

    /**
     * Signs in from the launcher as a person would (intro already seen): the sign-in choice, Log in, phone and
     * password, and waits for the signed-in route's screen.
     */
    public Activity signIn(String phone, String password) {
        backend();
        ca.jalvilia.taxicoop.center.UserCenter.setIsAppIntroShown(true);
        launch();
        tap("taxibutton_login_activity_login");
        type("taxitextfield_login_fragment_username", phone);
        type("taxitextfield_login_fragment_password", password);
        tap("taxibutton_login_fragment_login");
        waitUntil("the signed-in route", () -> !(top() instanceof
                ca.jalvilia.taxicoop.controler.account.login.LoginActivity)
                && ca.jalvilia.taxicoop.center.UserCenter.isConnected());
        return top();
    }

    /** Starts one screen directly, as another app or the system would. */
    public Activity start(Intent intent) {
        open(intent, -1);
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (Entry e : stack) {
            list.add(e.controller.get());
        }
        return list;
    }

    /** Runs the main looper and follows started and finished activities until nothing changes. */
    public void settle() {
        for (int round = 0; round < 100; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            // Robolectric keeps every start, newest first, in one list for the whole app.
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            ShadowActivity.IntentForResult next;
            while (top() != null && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                started.add(0, next);
            }
            for (ShadowActivity.IntentForResult s : started) {
                open(s.intent, s.requestCode);
                changed = true;
            }
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // The same starts, seen from the application.
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (i < stack.size() && stack.get(i).controller.get().isFinishing()) {
                    close(i);
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    /** Settles repeatedly until the condition holds (network answers arrive on the main looper). */
    public void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; screen: " + describe());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public <T extends Activity> T waitFor(Class<T> screen) {
        waitUntil(screen.getSimpleName(), () -> screen.isInstance(top()));
        return screen.cast(top());
    }

    public void back() {
        top().onBackPressed();
        settle();
    }

    private void open(Intent intent, int requestCode) {
        if (intent.getComponent() == null) {
            outside.add(intent);
            return;
        }
        Class<? extends Activity> cls;
        ActivityInfo info;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0);
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new AssertionError("not an activity of the app: " + intent, e);
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                destroy(stack.remove(stack.size() - 1));
            }
        } else {
            boolean reuse = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            for (int i = stack.size() - 1; reuse && i >= 0; i--) {
                if (stack.get(i).controller.get().getClass() == cls) {
                    while (stack.size() > i + 1) {
                        destroy(stack.remove(stack.size() - 1));
                    }
                    Entry same = stack.get(i);
                    if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                            || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        same.controller.newIntent(intent);
                        if (!same.controller.get().isFinishing()) {
                            same.controller.restart().resume();
                        }
                        return;
                    }
                    destroy(stack.remove(i));
                    break;
                }
            }
        }
        if (top() != null && !top().isFinishing()) {
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(new Entry(c, intent, requestCode));
        c.setup();
    }

    private void close(int index) {
        Entry gone = stack.remove(index);
        destroy(gone);
        if (index == stack.size() && !stack.isEmpty()) {
            Entry below = stack.get(stack.size() - 1);
            if (gone.requestCode >= 0) {
                ShadowActivity finished = shadowOf(gone.controller.get());
                shadowOf(below.controller.get()).receiveResult(gone.intent, finished.getResultCode(),
                        finished.getResultIntent());
            }
            if (!below.controller.get().isFinishing()) {
                below.controller.restart().resume();
            }
        }
    }

    private static void destroy(Entry e) {
        try {
            e.controller.pause().stop().destroy();
        } catch (RuntimeException | Error ignored) {
            // An activity already torn down by the framework.
        }
    }

    /** Ends every screen, so no activity of this test stays subscribed to the app's events. */
    public void finishAll() {
        closeAll();
        // Each test's application plants its log trees again into Timber's static list.
        timber.log.Timber.uprootAll();
    }

    /** Closes every screen and starts the launcher again on the same install: its saved settings stay. */
    public Activity restart() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        closeAll();
        return launch();
    }

    private void closeAll() {
        while (!stack.isEmpty()) {
            destroy(stack.remove(stack.size() - 1));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- reading and touching the screen ----

    public <V extends View> V view(String idName) {
        Activity a = top();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = null;
        for (View root : roots()) {
            View found = root.findViewById(id);
            if (found != null && (v == null || found.isShown())) {
                v = found;
            }
        }
        if (v == null) {
            throw new AssertionError("no view " + idName + " on " + describe());
        }
        @SuppressWarnings("unchecked") V typed = (V) v;
        return typed;
    }

    /**
     * Taps the view with this id name, or the shown text, with a finger: a touch down and up on its centre.
     * "id@text" taps the view with that id in the list row that shows the text.
     */
    public void tap(String idNameOrText) {
        // Lets the pending layout run first, as the screen would have before a finger lands.
        frames(2);
        View v = target(idNameOrText);
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        press(v);
    }

    /** The view that tap() would touch. */
    public View target(String idNameOrText) {
        View v = null;
        int row = idNameOrText.indexOf('@');
        if (row > 0 && id(idNameOrText.substring(0, row)) != 0) {
            v = inRow(idNameOrText.substring(0, row), idNameOrText.substring(row + 1));
        } else {
            for (View root : roots()) {
                View found = find(root, idNameOrText);
                if (found != null) {
                    v = found;
                }
            }
        }
        return v != null ? v : view(idNameOrText);
    }

    private int id(String idName) {
        return top().getResources().getIdentifier(idName, "id", top().getPackageName());
    }

    /** The shown view with this id whose nearest ancestor shows the text: the one in that text's row. */
    private View inRow(String idName, String text) {
        List<View> found = new ArrayList<>();
        int id = id(idName);
        for (View root : roots()) {
            shown(root, v -> v.getId() == id, found);
        }
        View best = null;
        int bestUp = Integer.MAX_VALUE;
        for (View v : found) {
            int up = 0;
            View p = v;
            for (; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null, up++) {
                List<String> shown = new ArrayList<>();
                collect(p, shown);
                if (shown.stream().anyMatch(t -> t.contains(text))) {
                    break;
                }
            }
            if (p != null && up < bestUp) {
                best = v;
                bestUp = up;
            }
        }
        return best;
    }

    /** The shown views under v (v included) that match. */
    private static void shown(View v, java.util.function.Predicate<View> match, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (match.test(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                shown(((ViewGroup) v).getChildAt(i), match, out);
            }
        }
    }

    public void touch(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        frames(2);
        press(v);
    }

    private void press(View v) {
        float[] at = centre(v);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            dispatch(v.getRootView(), android.view.MotionEvent.obtain(now, now, action, at[0], at[1], 0));
        }
        settle();
    }

    /** The view's centre in its window. */
    private static float[] centre(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new float[] {at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    private void dispatch(View root, android.view.MotionEvent e) {
        if (top() != null && root == top().getWindow().getDecorView()) {
            top().dispatchTouchEvent(e);
        } else {
            root.dispatchTouchEvent(e);
        }
        e.recycle();
    }

    /** Drags a finger from the view's centre by (dx, dy) pixels, moving over ten frames, and lifts it. */
    public void drag(View v, float dx, float dy) {
        frames(2);
        float[] at = centre(v);
        float x = at[0];
        float y = at[1];
        View root = v.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        dispatch(root, android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 11; i++) {
            frames(1);
            dispatch(root, android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    i <= 10 ? android.view.MotionEvent.ACTION_MOVE : android.view.MotionEvent.ACTION_UP,
                    x + dx * Math.min(i, 10) / 10, y + dy * Math.min(i, 10) / 10, 0));
        }
        settle();
    }

    /**
     * Holds a finger on each of these views at once, for a long press, then lifts them. Each view gets its own
     * finger's down and up, as the window's split dispatch hands them on (the host does not split a second finger).
     */
    public void hold(View... views) {
        frames(2);
        int windows = roots().size();
        long down = android.os.SystemClock.uptimeMillis();
        for (View v : views) {
            finger(v, android.view.MotionEvent.ACTION_DOWN, down);
        }
        frames((android.view.ViewConfiguration.getLongPressTimeout()
                + android.view.ViewConfiguration.getTapTimeout()) / 16 + 5);
        boolean opened = roots().size() > windows;
        for (View v : views) {
            if (opened) {
                // A window the press opened took the focus: the held views lost their pressed state, no click.
                v.dispatchWindowFocusChanged(false);
            }
            finger(v, android.view.MotionEvent.ACTION_UP, down);
        }
        settle();
    }

    /** A finger's event on the view's centre, handed to the view itself. */
    private static void finger(View v, int action, long down) {
        android.view.MotionEvent e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Turns the shown date picker to this day ("2027-01-05") or time picker to this time ("15:30"). */
    public void pick(String value) {
        String[] parts = value.split("[-:]");
        for (View root : roots()) {
            List<View> pickers = new ArrayList<>();
            shown(root, v -> v instanceof android.widget.DatePicker || v instanceof android.widget.TimePicker, pickers);
            for (View p : pickers) {
                if (p instanceof android.widget.DatePicker && parts.length == 3) {
                    ((android.widget.DatePicker) p).updateDate(Integer.parseInt(parts[0]),
                            Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
                } else if (p instanceof android.widget.TimePicker && parts.length == 2) {
                    ((android.widget.TimePicker) p).setHour(Integer.parseInt(parts[0]));
                    ((android.widget.TimePicker) p).setMinute(Integer.parseInt(parts[1]));
                }
            }
        }
        settle();
    }

    /** Lets the app's clock run this long (delayed work: map lookups, image delivery, timers), then settles. */
    public void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        settle();
    }

    /** Puts the device at this position (its GPS fix), with the location permissions granted. */
    public static void standAt(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        // The location manager passes on a fix only once the request's interval has gone by since the last one.
        here.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class))
                .simulateLocation(here);
    }

    /** Draws frames (at most 100) until the condition holds: slides and drawers move on drawn frames. */
    public void framesUntil(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            frames(1);
        }
    }

    /** Opens the home screen's side menu with the toolbar's menu button, as a person would, and lets it slide open. */
    public void openSideMenu() {
        ViewGroup toolbar = view("toolbar_taxi_base_activity");
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                touch(toolbar.getChildAt(i));
            }
        }
        androidx.drawerlayout.widget.DrawerLayout drawer = view("drawer_layout_activity_destination");
        framesUntil(() -> drawer.isDrawerOpen(androidx.core.view.GravityCompat.START));
    }

    /** Lets the app's clock run for this many frames (16 ms each), drawing the windows as the screen does. */
    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            for (View root : roots()) {
                if (root.getWidth() > 0 && root.getHeight() > 0) {
                    root.draw(new android.graphics.Canvas(frame(root)));
                }
            }
        }
        settle();
    }

    /** One bitmap the frames are drawn into, kept for the largest window: a new one each frame fills the memory. */
    private Bitmap frame;

    private Bitmap frame(View root) {
        if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight()) {
            int width = Math.max(root.getWidth(), frame == null ? 0 : frame.getWidth());
            int height = Math.max(root.getHeight(), frame == null ? 0 : frame.getHeight());
            if (frame != null) {
                frame.recycle();
            }
            frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        return frame;
    }

    /** The windows shown: the top screen, then its dialogs, then a popup (a menu or a spinner's list). */
    private List<View> roots() {
        List<View> out = new ArrayList<>();
        if (top() != null) {
            out.add(top().getWindow().getDecorView());
        }
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                out.add(d.getWindow().getDecorView());
            }
        }
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            out.add(popup.getContentView().getRootView());
        }
        return out;
    }

    /**
     * Types into the EditText with this id name (or the first EditText inside that view), else the one showing this
     * hint; an empty name types into the focused field, or the first field of the topmost window.
     */
    public void type(String idName, String text) {
        EditText field = idName.isEmpty() || id(idName) == 0 ? unnamedField(idName) : null;
        if (field == null) {
            View v = view(idName);
            field = v instanceof EditText ? (EditText) v : firstEditText(v);
        }
        field.requestFocus();
        field.setText(text);
        settle();
    }

    /** From the topmost window down: the field showing this hint, or with an empty hint the focused or first field. */
    private EditText unnamedField(String hint) {
        List<View> windows = roots();
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> fields = new ArrayList<>();
            shown(windows.get(i), v -> v instanceof EditText, fields);
            for (View f : fields) {
                CharSequence given = ((EditText) f).getHint();
                if (hint.isEmpty() ? f.isFocused() : hint.contentEquals(given == null ? "" : given)) {
                    return (EditText) f;
                }
            }
            if (hint.isEmpty() && !fields.isEmpty()) {
                return (EditText) fields.get(0);
            }
        }
        return null;
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a person sees on the top screen and its dialogs. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) {
            collect(root, out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0 && v instanceof EditText && ((EditText) v).getHint() != null) {
                t = "[" + ((EditText) v).getHint() + "]";
            }
            if (t.length() > 0) {
                out.add(t.toString().trim());
            }
            if (((TextView) v).getError() != null) {
                out.add("(error: " + ((TextView) v).getError() + ")");
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    public boolean shows(String text) {
        for (String t : texts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    public String describe() {
        return (top() == null ? "(no screen)" : top().getClass().getSimpleName()) + " " + texts();
    }

    /** Writes the screen as a PNG, its dialogs and popup drawn where their windows lie (real pixels under NATIVE). */
    public void screenshot(String path) throws java.io.IOException {
        View screen = top().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(b);
        android.graphics.Rect whole = new android.graphics.Rect(0, 0, b.getWidth(), b.getHeight());
        android.graphics.Rect place = new android.graphics.Rect();
        for (View root : roots()) {
            android.view.WindowManager.LayoutParams window = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
            if (root != screen && (window.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(android.graphics.Color.argb((int) (window.dimAmount * 255), 0, 0, 0));
            }
            android.view.Gravity.apply(window.gravity, root.getWidth(), root.getHeight(), whole, window.x, window.y, place);
            canvas.save();
            canvas.translate(place.left, place.top);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
