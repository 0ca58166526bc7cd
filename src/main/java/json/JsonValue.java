/*
 * Declares a read-only holder for one JSON value, with typed views, a type and validity tests.
 */
package json;

import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonType;

public interface JsonValue {
    String getString();

    boolean isValid();

    JsonObject getJsonObject();

    Object getValue();

    JsonArray getJsonArray();

    boolean isNull();

    @NonNull
    JsonType getType();
}
