/*
 * Declares a key-based wrapper around an org.json object. Typed getters return a caller fallback
 * or follow a returnDefault choice, and put methods store under a key and report success. copy,
 * length, has and hasValueEqual support duplication, sizing and comparison.
 */
package json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsonObject {
    @NonNull
    String toPrettyString();

    /**
     * Gives an independent object, so later puts on the copy do not reach the original.
     */
    @NonNull
    JsonObject copy();

    boolean putLong(@NonNull String key, long value);

    @Nullable
    JsonArray getJsonArray(@NonNull String key, boolean returnDefault);

    @Nullable
    JsonObject getJsonObject(@NonNull String key, boolean returnDefault);

    @NonNull
    JSONObject toJsonObject();

    @Nullable
    Long getLong(@NonNull String key, @Nullable Long fallback);

    /**
     * Compares the stored value with the given one; a JsonValue argument is matched against the
     * stored value wrapped as a JsonValue.
     */
    boolean hasValueEqual(@NonNull String key, @NonNull Object value);

    /**
     * Unlike getJsonArray, this takes an explicit fallback array.
     */
    @Nullable
    JsonArray getJsonArrayOr(@NonNull String key, @Nullable JsonArray fallback);

    boolean putBoolean(@NonNull String key, boolean value);

    boolean putJsonValue(@NonNull String key, @NonNull JsonValue value);

    @Nullable
    Double getDouble(@NonNull String key, @Nullable Double fallback);

    int length();

    @Nullable
    Float getFloat(@NonNull String key, @Nullable Float fallback);

    boolean putDouble(@NonNull String key, double value);

    boolean putInt(@NonNull String key, int value);

    boolean putFloat(@NonNull String key, float value);

    boolean putString(@NonNull String key, @NonNull String value);

    boolean putJsonArray(@NonNull String key, @NonNull JsonArray value);

    boolean has(@NonNull String key);

    @Nullable
    String getString(@NonNull String key, @Nullable String fallback);

    @Nullable
    Integer getInt(@NonNull String key, @Nullable Integer fallback);

    @Nullable
    Boolean getBoolean(@NonNull String key, @Nullable Boolean fallback);

    boolean putJsonObject(@NonNull String key, @NonNull JsonObject value);

    @NonNull
    String toString();
}
