package converters;

import app.flight.AircraftCategory;

import com.google.protobuf.Internal;

/**
 * Turns the wire numbers of a repeated enum field into its constants; kind 22 is the aircraft
 * categories of a flight filter. A number with no constant gives UNRECOGNIZED.
 */
public final class EnumConverter implements Internal.ListAdapter.Converter<Integer, Object> {
    private final int kind;

    public EnumConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Integer from) {
        if (kind != 22) {
            throw new IllegalStateException("No enum for converter kind " + kind);
        }
        AircraftCategory category = AircraftCategory.forNumber(from);
        return category == null ? AircraftCategory.UNRECOGNIZED : category;
    }
}
