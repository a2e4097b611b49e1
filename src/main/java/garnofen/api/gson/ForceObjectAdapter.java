/*
 * Lets Gson accept either a single value or an array wherever one value of a type is expected, and
 * keeps the first array element. The factory wraps the adapter Gson returns for the requested
 * type. read peeks at the next token and either reads one value or walks the whole array through
 * that adapter. write passes values straight through. The nullSafe wrapper handles JSON null on
 * both sides, so read never sees a NULL token.
 */
package garnofen.api.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.util.ArrayList;

public final class ForceObjectAdapter implements TypeAdapterFactory {

    private ForceObjectAdapter() {
    }

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        // The nullSafe wrapping keeps the NULL branch in read unreachable; without it every JSON
        // null would end in an AssertionError.
        return new AlwaysObjectTypeAdapter<T>(gson.getAdapter(typeToken)).nullSafe();
    }

    private final class AlwaysObjectTypeAdapter<T> extends TypeAdapter<T> {

        private final TypeAdapter<T> elementTypeAdapter;

        private AlwaysObjectTypeAdapter(final TypeAdapter<T> elementTypeAdapter) {
            this.elementTypeAdapter = elementTypeAdapter;
        }

        @Override
        public T read(final JsonReader in) throws IOException {
            final JsonToken token = in.peek();
            final ArrayList<T> result = new ArrayList<T>();
            // Strings, objects, booleans and numbers each yield one element, while structural
            // tokens where a value belongs are reported as malformed JSON.
            switch (token) {
                case STRING:{
                    result.add(elementTypeAdapter.read(in));
                    break;
                }
                case BEGIN_OBJECT: {
                    result.add(elementTypeAdapter.read(in));
                    break;
                }
                case BEGIN_ARRAY: {
                    // Every element is consumed so the reader ends past the closing bracket;
                    // stopping early would leave the rest of the array for the caller's next read.
                    in.beginArray();
                    while (in.hasNext()) {
                        result.add(elementTypeAdapter.read(in));
                    }
                    in.endArray();
                    break;
                }
                case NAME:
                case END_DOCUMENT:
                case END_ARRAY:
                case END_OBJECT:
                    throw new MalformedJsonException("Unexpected token: " + token);
                case NULL:
                    throw new AssertionError("Must never happen: check if the type adapter configured with .nullSafe()");
                case BOOLEAN:
                    result.add(elementTypeAdapter.read(in));
                    break;
                case NUMBER:
                    result.add(elementTypeAdapter.read(in));
                    break;
                default:
                    throw new AssertionError("Must never happen: " + token);
            }
            // Traced: ["a","b"] gives a, "a" gives a, and [] gives null.
            return result.isEmpty() ? null : result.get(0);
        }

        /**
         * No array is written back, so a value read from ["a","b"] is written out as just a.
         */
        @Override
        public void write(final JsonWriter out, final T value) throws IOException {
            elementTypeAdapter.write(out, value);
        }
    }
}
