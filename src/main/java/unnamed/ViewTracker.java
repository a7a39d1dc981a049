/*
 * Bookkeeping for tagged views. It maps views to tags, tags to views and views to ViewEntry, and
 * keeps sets of ignored views and of reserved and pending tags. It also keeps a map of renamed
 * tags and a dirty flag. The class declares only these fields and ViewEntry.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class ViewTracker {

    public final HashMap<View, String>      viewTags     = new HashMap<>();
    public final HashMap<View, ViewEntry>   viewEntries  = new HashMap<>();
    public final HashMap<String, View>      tagViews     = new HashMap<>();
    public final HashSet<View>              ignoredViews = new HashSet<>();
    public final HashSet<String>            reservedTags = new HashSet<>();
    public final HashSet<String>            pendingTags  = new HashSet<>();
    public final HashMap<String, String> renamedTags = new HashMap<>();

    public boolean dirty;

    public static class ViewEntry {
        public final ArrayList<String> tags = new ArrayList<>();
        public final ViewChild child;

        /**
         * An entry starts with its first tag already in tags.
         */
        public ViewEntry(ViewChild child, String tag) {
            this.child = child;
            tags.add(tag);
        }
    }
}
