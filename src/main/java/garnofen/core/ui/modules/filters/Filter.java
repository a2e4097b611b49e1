/*
 * Holds one filter group: a name, an integer title, a mutable list of Option entries, an expanded
 * flag and a FilterOrder value. Options are appended one at a time or replaced as a whole list,
 * then looked up by name or counted by checked state. Equality and hashing depend only on name,
 * title and options.
 */
package garnofen.core.ui.modules.filters;

import androidx.annotation.NonNull;

import garnofen.core.ui.modules.filters.domain.FilterOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Filter implements Serializable {
    private final String name;
    private final Integer title;
    private List<Option> options;
    private Boolean isCarSizeExpanded;
    private final FilterOrder filterOrder;

    public Filter(String name, Integer title, Boolean isCarSizeExpanded, FilterOrder filterOrder) {
        this.name = name;
        this.title = title;
        this.options = new ArrayList<>();
        this.isCarSizeExpanded = isCarSizeExpanded;
        this.filterOrder = filterOrder;
    }

    public void addOption(Option option) {
        options.add(option);
    }

    @Override
    public boolean equals(Object o) {
        // An exact class match is required, so a subclass instance never equals a Filter, and null
        // always gives false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Filter filter = (Filter) o;

        // isCarSizeExpanded and filterOrder are left out, and hashCode hashes the same three
        // fields, which keeps equals and hashCode consistent.
        return Objects.equals(this.name, filter.name)
                && Objects.equals(this.title, filter.title)
                && Objects.equals(this.options, filter.options);
    }

    /**
     * Counts the options whose isChecked is true. For options checked, unchecked and checked it
     * returns 2, and for an empty list it returns 0.
     */
    public int getCheckedCount() {
        int checkOptionFound = 0;

        for (Option option : getOptions()) {
            if (option.isChecked()) {
                checkOptionFound ++;
            }
        }

        return checkOptionFound;
    }

    public FilterOrder getFilterOrder() {
        return filterOrder;
    }

    public Boolean getIsCarSizeExpanded() {
        return isCarSizeExpanded;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans in list order and returns the first option whose name equals optionName, or null when
     * none matches. Each option's getName must be non-null, or the equals call throws.
     */
    public Option getOptionByName(final String optionName) {
        for (Option option : options) {
            if (option.getName().equals(optionName)) {
                return option;
            }
        }

        return null;
    }

    @NonNull
    public List<Option> getOptions() {
        // Returns the stored list itself, so changes made through it alter this filter's options
        // and its equality and hash.
        return options;
    }

    public Integer getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, title, options);
    }

    public void setIsCarSizeExpanded(Boolean expanded) {
        isCarSizeExpanded = expanded;
    }

    /**
     * The given list is stored as is and becomes the list that addOption appends to.
     */
    public void setOptions(@NonNull List<Option> options) {
        this.options = options;
    }
}
