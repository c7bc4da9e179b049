package unnamed;

/** Stand-in for a Compose text annotation holding a name and annotated text content, saved as [name, content]. */
public final class NamedContent {
    public final String name;
    public final TextSpan content;

    public NamedContent(String name, TextSpan content) {
        this.name = name;
        this.content = content;
    }
}
