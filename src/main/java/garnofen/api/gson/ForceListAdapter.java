/*
 * Gson factory, applied with @JsonAdapter on list fields such as OTAResponse.errors, that lets one
 * field take either an array or a lone value.
 */
package garnofen.api.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;

/**
 * Reads a list field that the server sends either as an array or, when it holds one entry, as that
 * entry alone: a single value becomes a one-element list. The counterpart of ForceObjectAdapter.
 */
public final class ForceListAdapter implements TypeAdapterFactory {

    private ForceListAdapter() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        final Type type = typeToken.getType();
        // For List<Errors> the element type is Errors, and a raw, unparameterised type falls back
        // to Object.
        Type elementType = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        // A wildcard such as ? extends Errors is replaced by its upper bound before its adapter is
        // looked up.
        if (elementType instanceof WildcardType) {
            elementType = ((WildcardType) elementType).getUpperBounds()[0];
        }
        final TypeAdapter<Object> elementAdapter =
                (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(elementType));
        // This is Gson's usual adapter for the whole list type, used for arrays and for every
        // write.
        final TypeAdapter<T> listAdapter = gson.getAdapter(typeToken);
        // nullSafe makes a JSON null read as a null field instead of as a list that holds null.
        return new TypeAdapter<T>() {
            @Override
            public T read(final JsonReader in) throws IOException {
                // An array such as [{...},{...}] is read whole by the list adapter.
                if (in.peek() == JsonToken.BEGIN_ARRAY) {
                    return listAdapter.read(in);
                }
                // Anything else, for example one Errors object, is read as a single element and
                // wrapped, giving a list of size one.
                final ArrayList<Object> result = new ArrayList<>();
                result.add(elementAdapter.read(in));
                return (T) result;
            }

            @Override
            public void write(final JsonWriter out, final T value) throws IOException {
                // Writing always produces the array form, even for a one-element list.
                listAdapter.write(out, value);
            }
        }.nullSafe();
    }
}
