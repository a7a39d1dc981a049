/*
 * Holds one Context in a mutable field of a static, eagerly created instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

public class ContextHolder {

    public Context context;

    @SuppressLint("StaticFieldLeak")
    public static ContextHolder instance = new ContextHolder();
}
