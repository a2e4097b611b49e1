/*
 * Keeps an ordered list of Filter groups and a PublishSubject that pushes that list to
 * subscribers. Callers add or clear filters and then call filtersUpdated; changing the list alone
 * emits nothing. Name lookups scan the list in order, and checked options are counted across every
 * filter. String constants are declared for filter names.
 */
package garnofen.core.ui.modules.filters;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public class Filters implements Serializable {
    public static final String FILTER_CAR_FEATURES = "Car Features";
    public static final String FILTER_CAR_SIZE = "Car Size";
    public static final String FILTER_ECO_FRIENDLY = "Eco Friendly";
    public static final String FILTER_FUEL_POLICY = "Fuel Policy";
    public static final String FILTER_MILEAGE = "Mileage";
    public static final String FILTER_PICK_UP = "Pick-up";
    public static final String FILTER_PRICE_RANGE = "Price Range";
    public static final String FILTER_SUPPLIER = "Supplier";
    public static final String FILTER_TRANSMISSION = "Transmission";
    /**
     * Set to 0 in the constructor and final, so getOriginalCount always returns 0.
     */
    private final int tally;
    private final List<Filter> filterList;

    /**
     * Transient, so Java serialization skips it, and a deserialized Filters has this field null
     * because the constructor does not run.
     */
    private final transient PublishSubject<List<Filter>> filtersObservable;

    public Filters() {
        this.filtersObservable = PublishSubject.create();
        this.tally = 0;
        this.filterList = new ArrayList<>();
    }

    public void add(final Filter filter) {
        filterList.add(filter);
    }

    public void clear() {
        filterList.clear();
    }

    public void filtersUpdated() {
        // Emits the same list instance, not a copy, so subscribers see any later add or clear.
        filtersObservable.onNext(filterList);
    }

    public Filter get(final Integer index) {
        // An out-of-range index throws IndexOutOfBoundsException, and a null index throws
        // NullPointerException on unboxing.
        return filterList.get(index);
    }

    @Nullable
    public Filter getByName(final String name) {
        for (Filter filter : filterList) {
            if (filter.getName().equals(name)) {
                return filter;
            }
        }

        return null;
    }

    /**
     * Sums checked options over all filters. For two filters with 2 and 1 checked options it
     * returns 3, and with no filters it returns 0.
     */
    public int getCheckedCount() {
        int checkOptionsFound = 0;

        for (Filter filter : filterList) {
            for (Option option : filter.getOptions()) {
                if (option.isChecked()) {
                    checkOptionsFound ++;
                }
            }
        }

        return checkOptionsFound;
    }

    public List<Filter> getFilterList() {
        return filterList;
    }

    public PublishSubject<List<Filter>> getFiltersObservable() {
        return filtersObservable;
    }

    public int getOriginalCount() {
        return tally;
    }

    /**
     * Each filter's getName must be non-null, or the equals call throws. hasFilter and getByName
     * use the same match.
     */
    public boolean hasFilter(final String filterName) {
        for (Filter filter : filterList) {
            if (filter.getName().equals(filterName)) {
                return true;
            }
        }

        return false;
    }

    public boolean notExist(final String filterName) {
        return !hasFilter(filterName);
    }

    public int size() {
        return filterList.size();
    }
}
