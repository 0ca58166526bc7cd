/*
 * Holds one JSON value, never null, behind JsonValue. Factory methods build instances directly or,
 * through wrap, normalise any input: null and values whose type is Null become NULL_VALUE, and
 * values typed Invalid become INVALID_VALUE. The type is not stored but recomputed from the held
 * object on every getType call. equals, hashCode, toString, isNull and isValid all build on that
 * type.
 */
package json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonType;

import org.json.JSONObject;

import jsonutil.JsonConverter;

@SuppressWarnings("TypeMayBeWeakened")
public final class JsonValueImpl
        implements JsonValue {
    public static final Object NULL_VALUE = JSONObject.NULL;
    /**
     * A fresh Object compared by identity, so it cannot equal any real JSON value.
     */
    public static final Object INVALID_VALUE = new Object();

    @NonNull
    private final Object value;


    @SuppressWarnings("WeakerAccess")
    @NonNull
    public static JsonValue ofInt(final int value) {
        return new JsonValueImpl(value);
    }

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public static JsonValue ofArray(@NonNull final JsonArray value) {
        return new JsonValueImpl(value);
    }

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public static JsonValue ofObject(@NonNull final JsonObject value) {
        return new JsonValueImpl(value);
    }

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public static JsonValue wrap(@Nullable final Object value) {
        final JsonType type = JsonType.g(value);
        if ((value == null) || (type == JsonType.Null)) {
            return new JsonValueImpl(NULL_VALUE);
        } else if (type == JsonType.Invalid) {
            return new JsonValueImpl(INVALID_VALUE);
        }
        return new JsonValueImpl(value);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static JsonValue parse(@NonNull final String value) {
        // Object is tried before array, and both parses pass returnDefault false so a failure
        // gives null. For "[1,2]" the object parse returns null and the array parse succeeds; for
        // "abc" both fail and the raw text is kept as a string value.
        final JsonObject jsonObject = JsonObjectImpl.parse(value, false);
        if (jsonObject != null) {
            return ofObject(jsonObject);
        }

        final JsonArray jsonArray = JsonArrayImpl.parse(value, false);
        if (jsonArray != null) {
            return ofArray(jsonArray);
        }

        return ofString(value);
    }

    @NonNull
    public static JsonValue ofString(@NonNull final String value) {
        return new JsonValueImpl(value);
    }


    private JsonValueImpl(@NonNull final Object value) {
        // Guards callers that ignore the @NonNull annotation, since annotations are not enforced
        // at runtime.
        if (value == null) { throw new IllegalArgumentException("Argument cannot be null"); }
        this.value = value;
    }

    @Override
    @NonNull
    public String getString() {
        return JsonConverter.asString(value, "");
    }

    @Override
    public boolean isValid() {
        return (getType() != JsonType.Invalid);
    }

    @Override
    @NonNull
    public JsonObject getJsonObject() {
        return JsonConverter.asJsonObject(value, true);
    }

    @Override
    @SuppressWarnings("WeakerAccess")
    @NonNull
    public Object getValue() {
        return value;
    }

    @Override
    @NonNull
    public JsonArray getJsonArray() {
        return JsonConverter.asJsonArray(value, true);
    }

    @Override
    public boolean isNull() {
        return (getType() == JsonType.Null);
    }

    @Override
    @NonNull
    public JsonType getType() {
        return JsonType.g(value);
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) { return true; }
        if ((other == null) || (getClass() != other.getClass())) { return false; }
        final JsonValueImpl that = (JsonValueImpl)other;

        final JsonType type = getType();
        if (type != that.getType()) { return false; }
        // All Invalid values are equal to each other, and all Null values likewise, whatever
        // objects they hold.
        if ((type == JsonType.Invalid) || (type == JsonType.Null)) {
            return true;
        }
        return JsonConverter.isEqual(this.value, that.value);
    }

    @Override
    public int hashCode() {
        final JsonType type = getType();
        // Appending the type name makes the hashed text differ whenever the types differ, and
        // every Invalid value hashes the same text, which matches equals.
        final String valueString = ((type == JsonType.Invalid) ? "invalid" : value.toString()) + type.toString();
        return valueString.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return (getType() == JsonType.Invalid) ? "invalid" : value.toString();
    }
}
