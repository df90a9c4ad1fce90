/*
 * Maps a package path to the location of its built-ins metadata file, and configures the
 * superclass with the built-ins protobuf extensions. The constructor first registers the built-ins
 * extensions on a fresh registry, then passes it on with the extension fields, using null for the
 * slots it leaves empty. getFilePath writes the dotted path as directories and appends the name
 * from getFileName. getFileName adds the .kotlin_builtins suffix to getPackageName.
 */
package unnamed;

public final class BuiltInsFileResolver extends SerializerExtensionProtocol {
    public static final BuiltInsFileResolver INSTANCE = new BuiltInsFileResolver();

    public BuiltInsFileResolver() {
        super(registerExtensions(RetryPolicy3.create()), BuiltInsProtoBuf.packageFqName, BuiltInsProtoBuf.constructorAnnotation, BuiltInsProtoBuf.classAnnotation, BuiltInsProtoBuf.functionAnnotation, null, BuiltInsProtoBuf.propertyAnnotation, BuiltInsProtoBuf.propertyGetterAnnotation, BuiltInsProtoBuf.propertySetterAnnotation, null, null, null, BuiltInsProtoBuf.enumEntryAnnotation, BuiltInsProtoBuf.compileTimeValue, BuiltInsProtoBuf.parameterAnnotation, BuiltInsProtoBuf.typeAnnotation, BuiltInsProtoBuf.typeParameterAnnotation);
    }

    // Registers the built-ins extensions on the new registry before it is handed to the superclass
    private static RetryPolicy3 registerExtensions(RetryPolicy3 registry) {
        BuiltInsProtoBuf.registerAllExtensions(registry);
        return registry;
    }

    public final String getFilePath(PathNode path) {
        path.getClass();
        // Dots in the path become slashes. Example: a path a.b.c with last segment c gives
        // a/b/c/c.kotlin_builtins.
        return StringSearch.replaceChar(path.getPath(), '.', '/', false, 4, null) + "/" + getFileName(path);
    }

    public final String getFileName(PathNode path) {
        path.getClass();
        return getPackageName(path) + ".kotlin_builtins";
    }

    public final String getPackageName(PathNode path) {
        // The root path has no last segment to use as a name, so a fixed name stands in for it.
        if (path.isRoot()) return "default-package";
        String c = path.getLastSegment().asString();
        c.getClass();
        return c;
    }
}
