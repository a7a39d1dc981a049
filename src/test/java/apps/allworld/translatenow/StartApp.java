package apps.allworld.translatenow;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its manifest says, under Robolectric: the application class, then the launcher
 * activity. Prints what came up, or where and why it stopped. Run it with the README's start command;
 * it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = launch.getComponent().getClassName();
        System.out.println("Launcher activity: " + name);
        try {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(name).asSubclass(Activity.class), launch).setup().get();
            System.out.println("Started: " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finishing)" : " (resumed)"));
        } catch (Throwable error) {
            Throwable cause = error;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            System.out.println("Stopped: " + cause);
            for (StackTraceElement frame : cause.getStackTrace()) {
                if (frame.getClassName().startsWith("apps.") || frame.getClassName().startsWith("unnamed.")) {
                    System.out.println("  at " + frame);
                }
            }
        }
    }
}
