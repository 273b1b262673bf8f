package pl.bravelio.api.parser;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

/**
 * JSON names from Java field names: an Android "m" prefix (m followed by a capital) is dropped,
 * then camelCase becomes lower_snake_case, e.g. mMediaId and mediaId both give media_id.
 */
public class AndroidUnderscoreNamingStrategy implements FieldNamingStrategy {

    @Override
    public String translateName(Field field) {
        String name = field.getName();
        if (name.length() > 1 && name.charAt(0) == 'm' && Character.isUpperCase(name.charAt(1))) {
            name = name.substring(1);
        }
        final StringBuilder result = new StringBuilder(name.length() + 4);
        for (int i = 0; i < name.length(); i++) {
            final char c = name.charAt(i);
            if (Character.isUpperCase(c)) {
                if (result.length() > 0) {
                    result.append('_');
                }
                result.append(Character.toLowerCase(c));
            } else {
                result.append(c);
            }
        }
        return result.toString();
    }
}
