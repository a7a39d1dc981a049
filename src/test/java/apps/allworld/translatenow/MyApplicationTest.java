/*
 * Checks under Robolectric that the app's application class installs CrashHandler as the default
 * uncaught-exception handler, and that crashes it does not claim are handed to the handler it
 * replaced.
 */
package apps.allworld.translatenow;

import static org.junit.Assert.assertEquals;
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
        assertSame(CrashHandler.instance, Thread.getDefaultUncaughtExceptionHandler());
        // The handler that was there before (none in this JVM) is kept, not the crash handler itself.
        assertTrue(CrashHandler.instance.defaultHandler != CrashHandler.instance);
    }

    @Test
    public void unmatchedCrashesGoToThePreviousHandler() {
        Thread.UncaughtExceptionHandler previous = CrashHandler.instance.defaultHandler;
        java.util.List<Throwable> passedOn = new java.util.ArrayList<>();
        // A recording handler replaces the kept one, so errors that are passed on can be seen
        // without ending the test JVM.
        CrashHandler.instance.defaultHandler = (thread, error) -> passedOn.add(error);
        try {
            Throwable other = new IllegalStateException("boom");
            Throwable noMessage = new IllegalArgumentException();
            CrashHandler.instance.uncaughtException(Thread.currentThread(), other);
            CrashHandler.instance.uncaughtException(Thread.currentThread(), noMessage);
            // Both errors, with and without a message, arrive in the order they were raised.
            assertEquals(java.util.Arrays.asList(other, noMessage), passedOn);
        } finally {
            // Restored in finally because the handler is shared static state that later tests see.
            CrashHandler.instance.defaultHandler = previous;
        }
    }
}
