package ca.jalvilia.taxicoop.home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotTmpTest {
    Object call(HomeTest t, String name, Class<?>[] types, Object... args) throws Exception {
        java.lang.reflect.Method m = HomeTest.class.getDeclaredMethod(name, types);
        m.setAccessible(true);
        return m.invoke(t, args);
    }
    @Test
    public void shot() throws Exception {
        HomeTest t = new HomeTest();
        t.setUp();
        call(t, "homeAt", new Class<?>[]{double.class, double.class}, 45.4986, -73.5664);
        java.lang.reflect.Field f = HomeTest.class.getDeclaredField("app");
        f.setAccessible(true);
        ca.jalvilia.taxicoop.testing.AppDriver app = (ca.jalvilia.taxicoop.testing.AppDriver) f.get(t);
        call(t, "openMenu", new Class<?>[]{});
        app.screenshot("/tmp/home2.png");
        ((ca.jalvilia.taxicoop.controler.home.OrderActivity) app.top()).closeDrawer();
        call(t, "frames", new Class<?>[]{int.class}, 30);
        app.tap("taxitextfield_destination_activity_start");
        app.type("edittext_search_region_activity", "stade");
        app.waitUntil("s", () -> app.shows("Stade olympique"));
        app.screenshot("/tmp/home3.png");
        app.tap("Stade olympique - 4545 Avenue Pierre-De Coubertin, Montréal");
        app.waitFor(ca.jalvilia.taxicoop.controler.home.promptUser.PromptUserActivity.class);
        app.screenshot("/tmp/home4.png");
        app.back();
        app.waitFor(ca.jalvilia.taxicoop.controler.home.OrderActivity.class);
        call(t, "searchPickup", new Class<?>[]{String.class, String.class}, "fontaine", "Parc La Fontaine, Montréal");
        app.tap("taxibutton_destination_activity_continue");
        app.screenshot("/tmp/home5.png");
        t.tearDown();
    }
}
