// Stand-in for the unserved androidx data binding runtime, written from this app's calls.
package androidx.databinding;

/**
 * The process-wide mapper that DataBindingUtil asks. It holds the app module's mapper (and through
 * it the mappers that one depends on). The app's mapper is loaded by name, so this runtime builds
 * without it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String APP_MAPPER = "development.stayfriends.de.stayfriendsapp.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            // If the app's mapper class cannot be loaded, the constructor throws
            // IllegalStateException. The generated androidx class refers to that mapper directly,
            // with no runtime lookup.
            addMapper(Class.forName(APP_MAPPER).asSubclass(DataBinderMapper.class)
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
        }
    }
}
