package unnamed;

/** Stand-in for the focus-notification library's sealed serializer of FocusTemplateFactory: the subclass serializers its descriptor lists. */
public final class FocusTemplate {
    public final String baseName;
    public final KSerializer[] subclassSerializers;

    public FocusTemplate(String baseName, KSerializer[] subclassSerializers) {
        this.baseName = baseName;
        this.subclassSerializers = subclassSerializers;
    }
}
