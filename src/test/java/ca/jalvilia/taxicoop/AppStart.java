package ca.jalvilia.taxicoop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import ca.jalvilia.taxicoop.testing.AppDriver;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Starts the app with Robolectric as its host, as a new install: launches the manifest's launcher activity, lets it
 * route (the device stands at -Dstart.location, default 45.5017,-73.5673, Montreal), then prints the screen shown with its visible texts and writes target/screen.png. It checks nothing.
 * Optional steps, run in order (-Dstart.steps="tap:Log in;type:edittext_id=5145550100;wait:LoginActivity;back;sleep:3000"),
 * then those typed on the standard input, one a line, until it ends:
 * tap:&lt;shown text or view id name&gt; (id@text: in the list row showing the text), type:&lt;view id name or hint&gt;=&lt;text&gt;
 * (type:=&lt;text&gt;: the focused field), wait:&lt;screen class name&gt;, sleep:&lt;ms&gt;, back, menu (the side menu),
 * drag:&lt;id or text&gt;=&lt;dx&gt;,&lt;dy&gt; (pixels), hold:&lt;id or text&gt;[+&lt;id or text&gt;] (a long press, fingers together),
 * pick:&lt;yyyy-mm-dd or hh:mm&gt; (the shown date or time picker), restart (the launcher again, same install),
 * location:&lt;lat&gt;,&lt;lng&gt; (the device's position), network:off|on (connectivity),
 * push:&lt;key&gt;=&lt;value&gt;,… (a push message to the app's messaging service), notification (opens the last one).
 * Each step prints the screen after it, with a toast it showed, and writes the PNG again. The backend is the
 * taxicoop.base_url setting (the stand-in: see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final String END = "\u0000end";

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        BlockingQueue<String> typed = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    typed.add(line.trim());
                }
            } catch (IOException ignored) {
                // The input ends.
            }
            typed.add(END);
        });
        reader.setDaemon(true);
        reader.start();
        AppDriver app = new AppDriver();
        String at = System.getProperty("start.location", "45.5017,-73.5673");
        AppDriver.standAt(Double.parseDouble(at.split(",")[0]), Double.parseDouble(at.split(",")[1]));
        app.launch();
        System.out.println("screen: " + app.describe());
        app.screenshot("target/screen.png");
        System.out.println("screenshot: target/screen.png");
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step(app, step);
        }
        while (true) {
            String step;
            // The app lives on with real time while a person reads it and types the next step.
            while ((step = typed.poll()) == null) {
                run(app, 1000, () -> !typed.isEmpty());
            }
            if (step.equals(END)) {
                break;
            }
            step(app, step);
        }
    }

    private static void step(AppDriver app, String step) throws Exception {
        if (step.isEmpty()) {
            return;
        }
        try {
            act(app, step);
        } catch (AssertionError | RuntimeException e) {
            // A mistyped step is told, and the app goes on.
            System.out.println("step failed: " + step + ": " + e);
        }
    }

    private static void act(AppDriver app, String step) throws Exception {
        int toasts = ShadowToast.shownToastCount();
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("tap:")) {
            app.tap(arg);
        } else if (step.startsWith("type:")) {
            app.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
        } else if (step.startsWith("wait:")) {
            run(app, 60000, () -> app.top() != null && app.top().getClass().getSimpleName().equals(arg));
        } else if (step.startsWith("sleep:")) {
            run(app, Long.parseLong(arg), () -> false);
        } else if (step.equals("back")) {
            app.back();
        } else if (step.equals("menu")) {
            app.openSideMenu();
        } else if (step.startsWith("drag:")) {
            String[] by = arg.substring(arg.lastIndexOf('=') + 1).split(",");
            app.drag(app.target(arg.substring(0, arg.lastIndexOf('='))), Float.parseFloat(by[0]), Float.parseFloat(by[1]));
        } else if (step.startsWith("hold:")) {
            List<View> views = new ArrayList<>();
            for (String one : arg.split("\\+")) {
                views.add(app.target(one));
            }
            app.hold(views.toArray(new View[0]));
        } else if (step.startsWith("pick:")) {
            app.pick(arg);
        } else if (step.equals("restart")) {
            app.restart();
        } else if (step.startsWith("location:")) {
            AppDriver.standAt(Double.parseDouble(arg.split(",")[0]), Double.parseDouble(arg.split(",")[1]));
        } else if (step.startsWith("network:")) {
            network(arg.equals("on"));
        } else if (step.startsWith("push:")) {
            push(arg);
        } else if (step.equals("notification")) {
            Notification last = null;
            for (Notification n : shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications()) {
                last = n;
            }
            last.contentIntent.send();
        } else {
            System.out.println("unknown step: " + step);
            return;
        }
        // A list item's click and a toast follow short delays.
        app.frames(15);
        System.out.println("after " + step + ": " + app.describe());
        if (ShadowToast.shownToastCount() > toasts) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (app.top() != null) {
            app.screenshot("target/screen.png");
        }
    }

    /** Lets the app's clock run with real time, frame by frame, until the condition holds or the time is up. */
    private static void run(AppDriver app, long ms, java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            app.frames(1);
            Thread.sleep(16);
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void network(boolean up) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(up ? info : null);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !up));
    }

    /** Starts the manifest's messaging service with the message, as the push service does. */
    private static void push(String data) throws Exception {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (String pair : data.split(",")) {
            message.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        String name = app().getPackageManager().queryIntentServices(new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(app().getPackageName()), 0).get(0).serviceInfo.name;
        message.setClassName(app(), name);
        Robolectric.buildService(Class.forName(name).asSubclass(Service.class), message).create().startCommand(0, 1).destroy();
    }
}
