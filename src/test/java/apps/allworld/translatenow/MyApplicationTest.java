package apps.allworld.translatenow;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CrashHandler;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startInstallsCrashHandlerInFrontOfThePreviousOne() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertSame(MyApplication.helper.getApp(), RuntimeEnvironment.getApplication());
        assertSame(CrashHandler.instance, Thread.getDefaultUncaughtExceptionHandler());
        // The handler that was there before (none in this JVM) is kept, not the crash handler itself.
        assertTrue(CrashHandler.instance.defaultHandler != CrashHandler.instance);
    }
}
