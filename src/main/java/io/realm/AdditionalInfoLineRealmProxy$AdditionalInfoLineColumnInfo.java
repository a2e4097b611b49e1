/*
 * Records where each of the two AdditionalInfoLine fields, meta and text, sits in a Realm table,
 * so callers can reach them by position instead of by name. The constructor resolves both
 * positions once and then hands over a name-to-position map. copyColumnInfoFrom overwrites both
 * positions and the map from another instance, and clone duplicates the instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class AdditionalInfoLineRealmProxy$AdditionalInfoLineColumnInfo extends ColumnInfo
        implements Cloneable {

    public long metaIndex;
    public long textIndex;

    AdditionalInfoLineRealmProxy$AdditionalInfoLineColumnInfo(String path, Table table) {
        // Capacity 2 matches the number of entries put below.
        final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
        this.metaIndex = getValidColumnIndex(path, table, "AdditionalInfoLine", "meta");
        indicesMap.put("meta", this.metaIndex);
        this.textIndex = getValidColumnIndex(path, table, "AdditionalInfoLine", "text");
        indicesMap.put("text", this.textIndex);

        setIndicesMap(indicesMap);
    }

    @Override
    public final void copyColumnInfoFrom(ColumnInfo other) {
        final AdditionalInfoLineRealmProxy$AdditionalInfoLineColumnInfo otherInfo = (AdditionalInfoLineRealmProxy$AdditionalInfoLineColumnInfo) other;
        this.metaIndex = otherInfo.metaIndex;
        this.textIndex = otherInfo.textIndex;

        setIndicesMap(otherInfo.getIndicesMap());
    }

    @Override
    public final AdditionalInfoLineRealmProxy$AdditionalInfoLineColumnInfo clone() {
        return (AdditionalInfoLineRealmProxy$AdditionalInfoLineColumnInfo) super.clone();
    }

}
