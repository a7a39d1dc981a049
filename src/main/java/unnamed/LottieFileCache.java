/*
 * Copies an input stream into a file in the app's cache directory, named from a key and a file
 * extension. The constructor keeps the key, cacheFileName builds the name, and writeToCache
 * streams the bytes and returns the file.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LottieFileCache
{

    public final String cacheKey;

    public final Context appContext;

    public LottieFileCache(Context context, String urlKey)
    {
        // Stores the application context, so this object does not keep hold of the caller's
        // context, which may be an activity.
        this.appContext = context.getApplicationContext();
        this.cacheKey = urlKey;
    }

    public static String cacheFileName(String url, FileExtension extension, boolean isTemp)
    {
        // \W+ removes every character outside letters, digits and underscore, so a key of "a-b.c"
        // becomes "abc" in the name.
        return AnimationMath.newStringBuilder("lottie_cache_")
                .append(url.replaceAll("\\W+", ""))
                .append(isTemp ? extension.tempExtension() : extension.extension)
                .toString();
    }

    public File writeToCache(InputStream stream, FileExtension extension)
            throws IOException
    {
        // isTemp is true here, so the file always gets the temporary extension.
        String filename = cacheFileName(cacheKey, extension, true);
        File temporaryFile = new File(appContext.getCacheDir(), filename);
        try
        {
            OutputStream output = new FileOutputStream(temporaryFile);
            try
            {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1)
                {
                    output.write(buffer, 0, read);
                }
                output.flush();
            }
            finally
            {
                output.close();
            }
        }
        finally
        {
            // The input stream is closed even when writing or closing the output fails.
            stream.close();
        }
        return temporaryFile;
    }

}
