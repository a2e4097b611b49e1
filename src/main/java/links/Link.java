package links;

/**
 * A piece of text that opens a url when tapped.
 */
public class Link {

    private final String text;
    private final String url;

    public Link(String text, String url) {
        this.text = text;
        this.url = url;
    }

    public String text() {
        return text;
    }

    public String url() {
        return url;
    }
}
