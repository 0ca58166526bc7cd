/*
 * Declares an index-based wrapper around an org.json array. Each typed getter takes a position and
 * returns the caller's fallback (or, for nested arrays and objects, follows a returnDefault flag)
 * when the slot has no usable value. Each add method appends and reports success as a boolean.
 * toJsonArray and toPrettyString expose the underlying data and an indented text form.
 */
package json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;

public interface JsonArray {
    @NonNull
    String toPrettyString();

    /**
     * The boolean result tells whether the value was actually appended.
     */
    boolean addFloat(float value, boolean ignoreDuplicates);

    @Nullable
    String getString(int index, @Nullable String fallback);

    @Nullable
    Boolean getBoolean(int index, @Nullable Boolean fallback);

    @Nullable
    Integer getInt(int index, @Nullable Integer fallback);

    boolean addJsonArray(@NonNull JsonArray value, boolean ignoreDuplicates);

    @Nullable
    Float getFloat(int index, @Nullable Float fallback);

    @Nullable
    Double getDouble(int index, @Nullable Double fallback);

    boolean addInt(int value, boolean ignoreDuplicates);

    @Nullable
    JsonArray getJsonArray(int index, boolean returnDefault);

    @Nullable
    JsonObject getJsonObject(int index, boolean returnDefault);

    boolean addDouble(double value, boolean ignoreDuplicates);

    int length();

    boolean addBoolean(boolean value, boolean ignoreDuplicates);

    boolean addString(@NonNull String value, boolean ignoreDuplicates);

    @Nullable
    Long getLong(int index, @Nullable Long fallback);

    boolean addLong(long value, boolean ignoreDuplicates);

    boolean addJsonObject(@NonNull JsonObject value, boolean ignoreDuplicates);

    @NonNull
    JSONArray toJsonArray();
}
