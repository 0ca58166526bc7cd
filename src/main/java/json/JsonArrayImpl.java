/*
 * Implements JsonArray on a mutable org.json JSONArray held by reference. Reads go through
 * getValueAt, which fetches with opt and passes the element to JsonConverter.unwrap, then through
 * a JsonConverter.asX call with the caller's fallback. Writes go through addValue, which may scan
 * for an equal element with containsValue before wrapping and appending. Public accessors are
 * synchronized on the instance, so reads and appends on one wrapper are serialized. equals
 * snapshots its own elements under the lock before it queries the other array.
 */
package json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;

import jsonutil.JsonConverter;

@SuppressWarnings("TypeMayBeWeakened")
public final class JsonArrayImpl
        implements JsonArray {
    @NonNull
    private JSONArray array;

    private JsonArrayImpl(@NonNull final JSONArray json) {
        this.array = json;
    }

    private Object getValueAt(final int index) {
        // opt returns null for an index below zero or at or past length(), so out-of-range reads
        // reach the converters as null rather than throwing.
        final Object result = array.opt(index);
        if (result == null) {
            return null;
        }
        return JsonConverter.unwrap(result);
    }

    @SuppressWarnings({"BooleanMethodIsAlwaysInverted", "ConstantConditions"})
    private boolean addValue(@Nullable final Object value, final boolean ignoreDuplicates) {
        // Duplicates are refused only when ignoreDuplicates is false. With [1] stored, addInt(1,
        // false) returns false and leaves the length at 1, while addInt(1, true) gives [1,1]. The
        // check is a linear scan over every element.
        if (!ignoreDuplicates && containsValue(value)) {
            return false;
        }
        // Callers of addValue all hold the instance lock, which keeps the duplicate check and the
        // append together.
        array.put(JsonConverter.wrap(value));
        return true;
    }


    @SuppressWarnings({"WeakerAccess", "unused"})
    @NonNull
    public static JsonArray createEmpty() {
        return new JsonArrayImpl(new JSONArray());
    }

    @NonNull
    @SuppressWarnings("WeakerAccess")
    public static JsonArray wrap(@NonNull final JSONArray value) {
        return new JsonArrayImpl(value);
    }

    @Nullable
    @SuppressWarnings("WeakerAccess")
    public static JsonArray parse(@NonNull final String value, final boolean returnDefault) {
        try {
            return new JsonArrayImpl(new JSONArray(value));
        } catch (final Exception e) {
            if (returnDefault) {
                return new JsonArrayImpl(new JSONArray());
            }
            return null;
        }
    }

    @Override
    @NonNull
    public synchronized String toPrettyString() {
        // toString(2) indents each nested level by two spaces; if it throws, "[]" is returned so
        // the result is never null.
        try { return array.toString(2); } catch (final Exception e) { return "[]"; }
    }

    @Override
    public synchronized boolean addFloat(final float value, final boolean ignoreDuplicates) {
        return addValue(value, ignoreDuplicates);
    }

    @Override
    @Nullable
    public synchronized String getString(final int index, @Nullable final String fallback) {
        return JsonConverter.asString(getValueAt(index), fallback);
    }

    @Override
    @Nullable
    public synchronized Boolean getBoolean(final int index, @Nullable final Boolean fallback) {
        return JsonConverter.asBoolean(getValueAt(index), fallback);
    }

    @Override
    @Nullable
    public synchronized Integer getInt(final int index, @Nullable final Integer fallback) {
        return JsonConverter.asInteger(getValueAt(index), fallback);
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) { return true; }
        if ((other == null) || (getClass() != other.getClass())) { return false; }
        final JsonArrayImpl that = (JsonArrayImpl)other;

        final Object[] values;
        // Only this instance's monitor is held while copying, and it is released before
        // that.length() and that.isEqualAt take the other monitor, so two threads comparing a and
        // b in opposite directions never hold both locks.
        synchronized (this) {
            values = new Object[length()];
            for (int i = 0; i < values.length; ++i) { values[i] = getValueAt(i); }
        }

        if (values.length != that.length()) { return false; }
        if (values.length == 0) { return true; }

        for (int i = 0; i < values.length; ++i) {
            final Object value = values[i];
            if ((value == null) || !that.isEqualAt(value, i)) { return false; }
        }
        return true;
    }

    @Override
    public synchronized boolean addJsonArray(@NonNull final JsonArray value, final boolean ignoreDuplicates) {
        return addValue(value, ignoreDuplicates);
    }

    @Override
    @Nullable
    public synchronized Float getFloat(final int index, @Nullable final Float fallback) {
        return JsonConverter.asFloat(getValueAt(index), fallback);
    }

    @Override
    @Nullable
    public synchronized Double getDouble(final int index, @Nullable final Double fallback) {
        return JsonConverter.asDouble(getValueAt(index), fallback);
    }

    @Override
    public synchronized int hashCode() {
        // Hashes the same compact text that toString returns, so the hash changes after any add.
        return toString().hashCode();
    }

    @Override
    public synchronized boolean addInt(final int value, final boolean ignoreDuplicates) {
        return addValue(value, ignoreDuplicates);
    }

    @Override
    @Nullable
    public synchronized JsonArray getJsonArray(final int index, final boolean returnDefault) {
        return JsonConverter.asJsonArray(getValueAt(index), returnDefault);
    }

    @Override
    @Nullable
    public synchronized JsonObject getJsonObject(final int index, final boolean returnDefault) {
        return JsonConverter.asJsonObject(getValueAt(index), returnDefault);
    }

    @Override
    public synchronized boolean addDouble(final double value, final boolean ignoreDuplicates) {
        return addValue(value, ignoreDuplicates);
    }

    @Override
    public synchronized int length() {
        return array.length();
    }

    @Override
    public synchronized boolean addBoolean(final boolean value, final boolean ignoreDuplicates) {
        return addValue(value, ignoreDuplicates);
    }

    @Override
    public synchronized boolean addString(@NonNull final String value, final boolean ignoreDuplicates) {
        return addValue(value, ignoreDuplicates);
    }

    @Override
    @Nullable
    public synchronized Long getLong(final int index, @Nullable final Long fallback) {
        return JsonConverter.asLong(getValueAt(index), fallback);
    }

    @Override
    public synchronized boolean addLong(final long value, final boolean ignoreDuplicates) {
        return addValue(value, ignoreDuplicates);
    }

    @Override
    public synchronized boolean addJsonObject(@NonNull final JsonObject value, final boolean ignoreDuplicates) {
        return addValue(value, ignoreDuplicates);
    }

    @Override
    @NonNull
    public synchronized JSONArray toJsonArray() {
        return array;
    }

    @Override
    @NonNull
    public synchronized String toString() {
        final String result = array.toString();
        return (result != null) ? result : "[]";
    }

    @SuppressWarnings("WeakerAccess")
    public synchronized boolean containsValue(@Nullable final Object otherValue) {
        for (int i = 0; i < length(); ++i) {
            Object value = getValueAt(i);
            // When the candidate is a JsonValue, each stored element is wrapped the same way so
            // JsonConverter.isEqual compares a JsonValue with a JsonValue rather than with a raw
            // element.
            if (otherValue instanceof JsonValue) {
                value = JsonValueImpl.wrap(value);
            }
            if (JsonConverter.isEqual(otherValue, value)) { return true; }
        }
        return false;
    }

    @SuppressWarnings("WeakerAccess")
    public synchronized boolean isEqualAt(@NonNull final Object otherValue, final int index) {
        // Same wrapping rule as containsValue, applied to a single index.
        final Object myValue = (otherValue instanceof JsonValue)
                ? JsonValueImpl.wrap(getValueAt(index))
                : getValueAt(index);
        return JsonConverter.isEqual(otherValue, myValue);
    }
}
