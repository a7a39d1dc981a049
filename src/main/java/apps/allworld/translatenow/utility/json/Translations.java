package apps.allworld.translatenow.utility.json;

/** One translation of the service's answer, read with Gson. */
public class Translations {

    public String text;

    public String getText() {
        return text;
    }
}
