/*
 * Installed as the process-wide default uncaught-exception handler, it quietly ends the process
 * for exceptions whose class name contains RemoteServiceException or IllegalArgumentException.
 * Everything else is passed to the handler that install saved, so install must run before any
 * crash for that forwarding to happen.
 */
package unnamed;

import android.content.Context;

import apps.allworld.translatenow.MyApplication;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	public Thread.UncaughtExceptionHandler defaultHandler;
	public static CrashHandler instance = new CrashHandler();

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		boolean solvedException = false;

		if (ex != null) {
			if (ex.getLocalizedMessage() != null) {
				
				// Matching is by substring of the fully qualified class name, and an exception
				// with a null localized message is never matched.
				if (ex.getClass().getName().contains("RemoteServiceException") || ex.getClass().getName().contains("IllegalArgumentException"))
					solvedException = true;

			}
		}
		
		// With no saved handler, unmatched exceptions also fall through to the shutdown below.
		if (!solvedException) {
			// Other exceptions go on to the previously installed handler.
			if (defaultHandler != null) {

				defaultHandler.uncaughtException(thread, ex);
				return;
			}
		}
		
		
		// Otherwise the process is shut down.
		try
		{
			// All activities are finished only for RemoteServiceException, before exiting.
			if(ex.getClass().getName().contains("RemoteServiceException"))
				MyApplication.helper.getApp().finishAllActivities();
			
			
			System.exit(0);
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		catch(Exception ignored)
		{
			
		}
	}

	public void install(Context context) {
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
}
