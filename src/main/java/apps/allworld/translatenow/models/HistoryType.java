/*
 * Three int codes, 1 to 3, named for text, image and camera entries.
 */
package apps.allworld.translatenow.models;

public class HistoryType {
    public static final int TEXT = 1;
    public static final int IMAGE = 2;
    public static final int CAMERA = 3;
}
