/*
 * Converts Date values to and from JSON strings in yyyy-MM-dd form for Gson, using a single shared
 * SimpleDateFormat with the default time zone. A JSON null gives a null Date, and a null Date
 * gives a null element. Non-string primitives and unparsable text both become JsonParseException.
 */
package pl.bravelio.api.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateSerializerDeserializer implements JsonDeserializer<Date>, JsonSerializer<Date> {

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so each parse and format below
     * holds this instance's lock.
     */
    private static final SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonNull()) {
            return null;
        }

        // getAsJsonPrimitive throws IllegalStateException for arrays and objects, so those never
        // reach the string check.
        JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive();

        // Numbers and booleans are rejected rather than read as timestamps.
        if (!jsonPrimitive.isString()) {
            throw new JsonParseException("Non string type od date");
        }

        Date resultDate;

        try {
            synchronized (sDateFormat) {
                // parse reads only from the start of the text and ignores anything after the
                // matched date, so a trailing time part is dropped.
                resultDate = sDateFormat.parse(jsonPrimitive.getAsString());
            }
        } catch (ParseException e) {
            // The original ParseException is not attached; callers see only this message.
            throw new JsonParseException("Date format is not valid");
        }

        return resultDate;
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }

        synchronized (sDateFormat) {
            return new JsonPrimitive(sDateFormat.format(src));
        }
    }
}
