package ca.jalvilia.taxicoop;

import ca.jalvilia.taxicoop.testing.AppDriver;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app with Robolectric as its host, as a new install: launches the manifest's launcher activity, lets it
 * route, then prints the screen shown with its visible texts and writes target/screen.png. It checks nothing.
 * Optional steps, run in order (-Dstart.steps="tap:Log in;type:edittext_id=5145550100;wait:LoginActivity;back;sleep:3000"):
 * tap:&lt;shown text or view id name&gt;, type:&lt;view id name&gt;=&lt;text&gt;, wait:&lt;screen class name&gt;, sleep:&lt;ms&gt;, back.
 * Each step prints the screen after it. The backend is the taxicoop.base_url setting (the stand-in: see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        System.out.println("screen: " + app.describe());
        String steps = System.getProperty("start.steps", "");
        for (String step : steps.split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            if (step.startsWith("tap:")) {
                app.tap(arg);
            } else if (step.startsWith("type:")) {
                app.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (step.startsWith("wait:")) {
                app.waitUntil(arg, () -> app.top() != null && app.top().getClass().getSimpleName().equals(arg));
            } else if (step.startsWith("sleep:")) {
                long end = System.currentTimeMillis() + Long.parseLong(arg);
                app.waitUntil("time", () -> System.currentTimeMillis() >= end);
            } else if (step.equals("back")) {
                app.back();
            }
            System.out.println("after " + step + ": " + app.describe());
        }
        app.screenshot("target/screen.png");
        System.out.println("screenshot: target/screen.png");
    }
}
