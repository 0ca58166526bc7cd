/*
 * Source of the type code and value that MetadataSettings reads from each custom entry.
 */
package cast.media.session;

abstract class ValueAccessor {
    static int readInt(ValueAccessor valueAccessor) {
        throw null;
    }

    static Object readValue(ValueAccessor valueAccessor) {
        throw null;
    }
}
