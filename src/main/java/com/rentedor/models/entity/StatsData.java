/*
 * Holds one row of statistics: a data source name, visible and global counts, and an order; the
 * string constants are source names plus a total key. toString prints the three values space
 * separated, e.g. mlat 12 340.
 */
package com.rentedor.models.entity;

public class StatsData {
    public final static String ADSB = "ads-b";
    public final static String ESTIMATED = "estimated";
    public final static String FAA = "faa";
    public final static String FLARM = "flarm";
    public final static String MLAT = "mlat";
    public final static String OTHER = "other";
    public final static String SATELLITE = "satellite";
    public final static String AUSTRALIA = "australia";
    public final static String SPIDERTRACKS = "spidertracks";
    public final static String STATS_SOURCE_TOTAL = "total";

    public final static String UAT = "uat";

    public String dataSource;
    public int visible;
    public int global;
    public final int order;

    /**
     * Arguments run source, order, visible, global, unlike the field order, so callers must pass
     * order second; only order is final afterwards.
     */
    public StatsData(String source, int order, int visible, int global) {
        this.dataSource = source;
        this.order = order;
        this.visible = visible;
        this.global = global;
    }

    @Override
    public String toString() {
        return dataSource + " "+ visible + " " + global;
    }
}
