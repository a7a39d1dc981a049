/*
 * Splits a fixed text from StringDecoder on a fixed separator and maps each part to its position
 * in the split.
 */
package unnamed;

import java.util.HashMap;

public class StringIndex {
    public String text = StringDecoder.decode(117);
    public String[] parts = text.split(StringDecoder.decode(118));
    public HashMap<String,Integer> indexByName = new HashMap<String,Integer>();

    public StringIndex() {
        for (int i = 0; i < parts.length; i++) {
                // A part that appears twice keeps the index of its last occurrence.
                indexByName.put(parts[i], i);
        }
    }
}
