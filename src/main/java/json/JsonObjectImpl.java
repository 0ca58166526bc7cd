/*
 * Implements JsonObject over a JSONObject held by reference, working like JsonArrayImpl but with
 * string keys instead of positions. getValue fetches with opt and unwraps through JsonConverter,
 * and the typed getters convert that result with the caller's fallback. Every put goes through
 * putValue, which wraps the value and turns any exception into a false result. Public accessors
 * are synchronized on the instance. equals copies its own entries under that lock and only then
 * queries the other object, and copy round-trips through JSON text.
 */
package json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import jsonutil.JsonConverter;

@SuppressWarnings("TypeMayBeWeakened")
public final class JsonObjectImpl
        implements JsonObject {
    @NonNull
    private final JSONObject object;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public static JsonObject wrap(@NonNull final JSONObject value) {
        return new JsonObjectImpl(value);
    }

    @Nullable
    public static JsonObject parse(@NonNull final String value) {
        // Defaults returnDefault to true, so malformed text gives an empty object rather than
        // null.
        return parse(value, true);
    }

    @Nullable
    @SuppressWarnings("WeakerAccess")
    public static JsonObject parse(@NonNull final String value, final boolean returnDefault) {
        try {
            return new JsonObjectImpl(new JSONObject(value));
        } catch (final Exception e) {
            // For example parse("[1]", false) returns null, while parse("[1]", true) returns an
            // empty object.
            if (returnDefault) {
                return new JsonObjectImpl(new JSONObject());
            }
            return null;
        }
    }


    private JsonObjectImpl(@NonNull final JSONObject value) {
        this.object = value;
    }

    @Nullable
    private Object getValue(@NonNull final String key) {
        // opt returns null for an absent key, so missing entries reach the converters and
        // comparisons as null instead of throwing.
        final Object result = object.opt(key);
        if (result == null) {
            return null;
        }
        return JsonConverter.unwrap(result);
    }

    private boolean putValue(@NonNull final String key, @Nullable final Object value) {
        try {
            // JSONObject.put replaces any value already under the key, so a put on an existing key
            // overwrites it and still returns true.
            object.put(key, JsonConverter.wrap(value));
            return true;
        } catch (final Exception ignore) {
            return false;
        }
    }

    @SuppressWarnings({"WeakerAccess", "BooleanMethodIsAlwaysInverted"})
    public static JsonObject createEmpty() {
        return new JsonObjectImpl(new JSONObject());
    }

    @Override
    @NonNull
    public synchronized String toPrettyString() {
        try { return object.toString(2); } catch (final Exception e) { return "{}"; }
    }

    @Override
    @NonNull
    public synchronized JsonObject copy() {
        // Serialising and reparsing builds new nested JSONObject and JSONArray instances, so the
        // copy shares no mutable state with this object; for {"a":[1]}, adding to the copy's "a"
        // array leaves the original unchanged.
        return JsonObjectImpl.parse(object.toString());
    }

    @Override
    public synchronized boolean putLong(@NonNull final String key, final long value) {
        return putValue(key, value);
    }

    @Override
    @Nullable
    public synchronized JsonArray getJsonArray(@NonNull final String key, final boolean returnDefault) {
        return JsonConverter.asJsonArray(getValue(key), returnDefault);
    }

    @Override
    @Nullable
    public synchronized JsonObject getJsonObject(@NonNull final String key, final boolean returnDefault) {
        return JsonConverter.asJsonObject(getValue(key), returnDefault);
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) { return true; }
        if ((other == null) || (getClass() != other.getClass())) { return false; }
        final JsonObjectImpl that = (JsonObjectImpl)other;

        final Map<String, Object> mine = new HashMap<>();
        // Only this monitor is held while the entries are copied; that.length() and
        // that.hasValueEqual lock the other object afterwards, so comparing in both directions at
        // once cannot deadlock on the pair.
        synchronized (this) {
            for (final Iterator<String> iterator = object.keys(); iterator.hasNext(); ) {
                final String key = iterator.next();
                mine.put(key, getValue(key));
            }
        }

        // The size check runs first, so a mismatch returns before any per-key comparison.
        if (mine.size() != that.length()) { return false; }
        if (mine.isEmpty()) { return true; }

        for (final Map.Entry<String, Object> entry : mine.entrySet()) {
            final Object value = entry.getValue();
            if ((value == null) || !that.hasValueEqual(entry.getKey(), value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    @SuppressWarnings("WeakerAccess")
    @NonNull
    public synchronized JSONObject toJsonObject() {
        return object;
    }

    @Override
    @Nullable
    public synchronized Long getLong(@NonNull final String key, @Nullable final Long fallback) {
        return JsonConverter.asLong(getValue(key), fallback);
    }

    @Override
    public synchronized boolean hasValueEqual(@NonNull final String key, @NonNull final Object otherValue) {
        // If otherValue is a JsonValue, the stored value is wrapped the same way, so a missing key
        // is compared as a JsonValue holding NULL_VALUE.
        final Object myValue = (otherValue instanceof JsonValue)
                ? JsonValueImpl.wrap(getValue(key))
                : getValue(key);
        return JsonConverter.isEqual(otherValue, myValue);
    }

    @Override
    public synchronized int hashCode() {
        // Uses the same text as toString, so the hash changes after any put.
        return toString().hashCode();
    }

    @Override
    @Nullable
    public synchronized JsonArray getJsonArrayOr(@NonNull final String key, @Nullable final JsonArray fallback) {
        return JsonConverter.asJsonArrayOr(getValue(key), fallback);
    }

    @Override
    public synchronized boolean putBoolean(@NonNull final String key, final boolean value) {
        return putValue(key, value);
    }

    @Override
    public synchronized boolean putJsonValue(@NonNull final String key, @NonNull final JsonValue value) {
        // The held object is passed on, so what gets stored is decided by JsonConverter.wrap on
        // that object, not on the JsonValue wrapper.
        return putValue(key, value.getValue());
    }

    @Override
    @Nullable
    public synchronized Double getDouble(@NonNull final String key, @Nullable final Double fallback) {
        return JsonConverter.asDouble(getValue(key), fallback);
    }

    @Override
    public synchronized int length() {
        return object.length();
    }

    @Override
    @Nullable
    public synchronized Float getFloat(@NonNull final String key, @Nullable final Float fallback) {
        return JsonConverter.asFloat(getValue(key), fallback);
    }

    @Override
    public synchronized boolean putDouble(@NonNull final String key, final double value) {
        return putValue(key, value);
    }

    @Override
    public synchronized boolean putInt(@NonNull final String key, final int value) {
        return putValue(key, value);
    }

    @Override
    public synchronized boolean putFloat(@NonNull final String key, final float value) {
        return putValue(key, value);
    }

    @Override
    public synchronized boolean putString(@NonNull final String key, @NonNull final String value) {
        return putValue(key, value);
    }

    @Override
    public synchronized boolean putJsonArray(@NonNull final String key, @NonNull final JsonArray value) {
        return putValue(key, value);
    }

    @Override
    public synchronized boolean has(@NonNull final String key) {
        return object.has(key);
    }

    @Override
    @Nullable
    public synchronized String getString(@NonNull final String key, @Nullable final String fallback) {
        return JsonConverter.asString(getValue(key), fallback);
    }

    @Override
    @Nullable
    public synchronized Integer getInt(@NonNull final String key, @Nullable final Integer fallback) {
        return JsonConverter.asInteger(getValue(key), fallback);
    }

    @Override
    @Nullable
    public synchronized Boolean getBoolean(@NonNull final String key, @Nullable final Boolean fallback) {
        return JsonConverter.asBoolean(getValue(key), fallback);
    }

    @Override
    @NonNull
    public synchronized String toString() {
        final String result = object.toString();
        return (result != null) ? result : "{}";
    }

    @Override
    public synchronized boolean putJsonObject(@NonNull final String key, @NonNull final JsonObject value) {
        return putValue(key, value);
    }
}
