/*
 * Shows a scrollable calendar as a ViewPager with one page per month. Each page is a
 * RelativeLayout grid holding a month header, a Monday-first weekday row and up to six week rows
 * of date cells. Model holds the selectable range, the first day of its first month, the first day
 * of the month after its last month, and the selected dates; the adapter's page count and each
 * page's month derive from firstDay. Pages are built lazily and cached by index, so updateCell can
 * restyle just the cells whose state changed. A date-cell click runs from the adapter through
 * onCellClick into Model.setSelected, back through updateCell to the Renderer, then to the
 * CalendarListener.
 */
package com.ixrerex.droid.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrerex.droid.common.R;
import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.AttrUtils;
import com.ixrerex.droid.common.utils.UIUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class PagingCalendarView extends ViewPager {

    /**
     * Added to row * 7 + col to form cell view ids; the 49 possible ids (2000 to 2048) stay apart
     * from the header's fixed id 1000, which the layout rules refer to.
     */
    private static int cellIdBase = 2000;

    /**
     * Page index to built page. Within this class entries are cleared only by reset; if a
     * reference has been cleared, instantiateItem rebuilds the page.
     */
    protected final Map<Integer, WeakReference<ViewGroup>> cachedMonthViews = new HashMap<Integer, WeakReference<ViewGroup>>();
    protected final Model model = new Model();
    /**
     * Read once in the constructor (default 12); it shapes the default max date and the range end
     * when no max date is given.
     */
    private final int monthCount;
    private Renderer renderer;
    private CalendarListener listener;
    /**
     * Largest page height and width measured in createMonthView so far; onMeasure forces the pager
     * to exactly this size, so both are 0 until a page is built.
     */
    private int measuredHeight;
    private int measuredWidth;

    /**
     * Order matters: monthCount and renderer are set before setCalendarData, because
     * defaultCalendarData reads monthCount and the adapter's pages are drawn by the renderer. On
     * this first call firstDay is still null, so setCalendarData takes the reset path.
     */
    public PagingCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagingCalendarView);
        monthCount = a.getInt(R.styleable.PagingCalendarView_cvMonthCount, 12);
        renderer = createRenderer(context, a);
        a.recycle();
        setCalendarData(defaultCalendarData());
        setDefaultAdapter();
    }

    protected void setDefaultAdapter() {
        setAdapter(new CalendarAdapter());
    }

    protected Renderer createRenderer(Context context, TypedArray a) {
        return new Renderer(context, a);
    }

    /**
     * Applies a new range and selection. Dates whose disabled or selected state changed are
     * collected so only their cells are restyled. A null minDate means today. A null maxDate ends
     * the range on the last day of the monthCount-th month counting min's month: min 2024-03-15
     * with monthCount 12 gives 2025-03-15, then 2025-03-01, then 2025-02-28, which yields 12
     * pages.
     */
    public void setCalendarData(CalendarData data) {
        // Captured before setRange replaces them, to tell afterwards whether the month span itself
        // moved.
        SimpleDate orgFirstDay = model.firstDay;
        SimpleDate orgLastDay = model.lastDay;

        SimpleDate minDate = SimpleDate.toDate(data.minDate);
        SimpleDate maxDate = (data.maxDate == null) ?
                 minDate.add(Calendar.MONTH, monthCount).set(Calendar.DAY_OF_MONTH, 1).add(Calendar.DAY_OF_MONTH, -1): 
                new SimpleDate(data.maxDate);

        Set<SimpleDate> toUpdate = model.setRange(minDate, maxDate);
        
        List<SimpleDate> selectedDates = new ArrayList<SimpleDate>(1);
        // A null selection leaves the list empty, which clears every selected date.
        if(data.getSelected()!=null){
        	for(Calendar cal: data.getSelected()){
        		selectedDates.add(new SimpleDate(cal));
        	}
        }
        toUpdate.addAll(model.setSelected(selectedDates));

        // Page indices are offsets from firstDay and the page count comes from firstDay and
        // lastDay, so cells can be patched in place only when both are unchanged; otherwise reset
        // rebuilds every page.
        if (model.firstDay.equals(orgFirstDay) && model.lastDay.equals(orgLastDay)) {
            for (SimpleDate sd : toUpdate)
                updateCell(sd);
        } else {
            reset();
        }
    }

    public void setListener(CalendarListener listener) {
        this.listener = listener;
    }

    /**
     * Replace the selected dates.
     *
     * @param selectedDates the dates to select
     */
    public void selectDates(List<SimpleDate> selectedDates) {
        // Model returns exactly the dates that entered or left the selection, so only those cells
        // are restyled; no listener is notified here.
        for (SimpleDate sd : model.setSelected(selectedDates)) {
            updateCell(sd);
        }
    }

    /**
     * Change a date's selected state.
     *
     * @param date the date to change
     */
    public void selectDate(SimpleDate date, boolean selected) {
        // Adding an already selected date or removing an unselected one yields an empty set and
        // touches no cell.
        for (SimpleDate sd : model.setSelected(date, selected)) {
            updateCell(sd);
        }
    }

    /**
     * Range runs from today to the same day monthCount months later. With today 2024-03-15 and
     * monthCount 12 it ends 2025-03-15, so lastDay is 2025-04-01 and the pager has 13 pages.
     */
    protected CalendarData defaultCalendarData() {
        CalendarData d = new CalendarData();
        d.maxSelected = 1;
        d.minDate = Calendar.getInstance();
        Calendar maxDate = (Calendar) d.minDate.clone();
        maxDate.add(Calendar.MONTH, monthCount);
        d.maxDate = maxDate;
        return d;
    }

    /**
     * Drops cached pages and the pager's children, then installs a new adapter so every page is
     * built again from the current model.
     */
    protected synchronized void reset() {
        cachedMonthViews.clear();
        removeAllViews();
        setDefaultAdapter();
    }

    /**
     * Row 0 is the weekday row and rows 1 to 6 hold dates; row 2, column 3 gives 2 * 7 + 3 + 2000
     * = 2017.
     */
    private static int cellId(int row, int col) {
        return row * 7 + col + cellIdBase;
    }

    /**
     * Ignores the parent's specs and uses the largest page size seen, so all pages share one size;
     * before any page exists both values are 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Builds the page for the month lying index months after firstDay. The grid starts on the
     * Monday on or before the 1st, and cells from neighbouring months are still created, then
     * styled as empty through CellModel.currentMonth.
     */
    protected ViewGroup createMonthView(int index, OnClickListener cellClickListener) {
        Calendar currentCalendar = model.firstDay.toCalendar();
        currentCalendar.add(Calendar.MONTH, index);
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, and currentMonth is the 0-based
        // Calendar.MONTH.
        final int currentDow = currentCalendar.get(Calendar.DAY_OF_WEEK);
        final int currentMonth = currentCalendar.get(Calendar.MONTH);

        final RelativeLayout g = new RelativeLayout(getContext());
        g.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        g.setPadding(renderer.monthViewPadding, renderer.monthViewPadding,
                renderer.monthViewPadding, renderer.monthViewPadding);

        // Add the header.
        LP.Relative headerParams = LP.relative(true, false).rule(RelativeLayout.ALIGN_PARENT_TOP).rule(
                RelativeLayout.CENTER_HORIZONTAL).marginsPx(0, 0, 0, renderer.cellSpacing);
        // Row-0 cells are placed BELOW this id.
        final View header = renderer.createMonthHeader(new SimpleDate(currentCalendar));
        header.setId(1000);
        g.addView(header, headerParams);

        // Add the day-of-week row, starting on Monday.
        {
            // Steps back ((dow - 2) + 7) % 7 days to Monday: a 1st on Sunday (1) steps back 6
            // days, on Monday (2) 0 days, on Wednesday (4) 2 days.
            currentCalendar.add(Calendar.DATE, -(((currentDow - 2) + 7) % 7));
            for (int col = 0; col < 7; col++) {
                // Each weekday label is formatted from a real date in that week, so names follow
                // the renderer's locale.
                final View cell = renderer.createDowCell(new SimpleDate(currentCalendar));
                cell.setId(cellId(0, col));
                final RelativeLayout.LayoutParams params = createCellLayoutParams(0, col);
                g.addView(cell, params);
                currentCalendar.add(Calendar.DATE, 1);
            }
        }

        // Add the date rows.
        currentCalendar.add(Calendar.DATE, -7);

        // The weekday loop left the calendar one week ahead, hence the step back 7 days so date
        // rows start on that same Monday. Six rows fit any month, as 31 days plus up to 6 leading
        // days fit in 42 cells.
        row_loop:
        for (int row = 1; row < 7; row++) {
            // Unless renderAllRows is set, a sixth row that starts after the month is cut short:
            // only its first cell is added, as INVISIBLE, which still takes layout space so the
            // page keeps six rows of height. A 30-day month starting Monday fills rows 1 to 5, so
            // row 6 is cut. Only row 6 is checked; a fifth row past the month is drawn in full.
            boolean endOfMonthReached =
                    !renderer.renderAllRows && row == 6 && currentCalendar.get(Calendar.MONTH) != currentMonth;
            for (int col = 0; col < 7; col++) {
                final SimpleDate sd = new SimpleDate(currentCalendar);
                final View cell = renderer.createDateCell(sd);
                // currentMonth is 0-based while SimpleDate months are 1-based, hence the + 1.
                final CellModel cellModel = model.getCellModel(sd, currentMonth + 1);
                // updateCell and the click handler read the date from this tag; header and weekday
                // cells carry none.
                cell.setTag(cellModel);
                cell.setId(cellId(row, col));
                cell.setOnClickListener(cellClickListener);
                renderer.formatDateCell(model, cell, cellModel);
                g.addView(cell, createCellLayoutParams(row, col));
                currentCalendar.add(Calendar.DATE, 1);
                if (endOfMonthReached) {
                    cell.setVisibility(View.INVISIBLE);
                    break row_loop;
                }
            }
        }

        g.setDrawingCacheEnabled(true);
        // Specs of 0 mean MeasureSpec.UNSPECIFIED, i.e. natural size. The pager-wide maxima are
        // never lowered, not even by reset.
        g.measure(0, 0);
        measuredHeight = Math.max(measuredHeight, g.getMeasuredHeight());
        measuredWidth = Math.max(measuredWidth, g.getMeasuredWidth());
        return g;
    }

    /**
     * Returns null when the page was never built or its reference was cleared.
     */
    private ViewGroup getCachedMonthView(int index) {
    	WeakReference<ViewGroup> reference = cachedMonthViews.get(index);
    	return reference!=null? reference.get():null;
    }

    /**
     * Restyles the cell for sd on its own month's page, found by the months between sd and
     * firstDay; nothing happens if that page is not built or the index has no entry. Copies of sd
     * on neighbouring pages are out-of-month cells, whose style formatDateCell never bases on
     * range or selection, so they need no refresh.
     */
    protected void updateCell(SimpleDate sd) {
        ViewGroup month = getCachedMonthView(sd.diffMonths(model.firstDay));
        if (month != null) {
            for (int i = 0; i < month.getChildCount(); i++) {
                View child = month.getChildAt(i);
                Object tag = child.getTag();
                if (tag instanceof CellModel) {
                	CellModel cellModel = (CellModel) tag;
                    if (sd.equals(cellModel.date)) {
                        renderer.formatDateCell(model, child, cellModel);
                    }
                }
            }
        }
    }

    /**
     * Weekday cells sit BELOW the header and, after column 0, RIGHT_OF the previous weekday cell.
     * Date cells take their left and right edges from their column's weekday cell, so every column
     * shares the renderer's width, and sit BELOW column 0 of the row above. Each cell gets
     * cellSpacing margins.
     */
    private RelativeLayout.LayoutParams createCellLayoutParams(int row, int col) {
        final LP.Relative p = LP.relative();
        if (row == 0) {
            p.marginsPx(renderer.cellSpacing, 0, 0, renderer.cellSpacing);
            p.rule(RelativeLayout.BELOW, 1000);
            if (col != 0) {
                p.rule(RelativeLayout.RIGHT_OF, cellId(row, col - 1));
            }
        } else {
            p.rule(RelativeLayout.ALIGN_LEFT, cellId(0, col));
            p.rule(RelativeLayout.ALIGN_RIGHT, cellId(0, col));
            p.rule(RelativeLayout.BELOW, cellId(row - 1, 0));
            p.marginsPx(0, 0, 0, renderer.cellSpacing);
        }
        return p;
    }

    /**
     * By default only in-month dates inside the range react, matching the clickable state
     * formatDateCell sets.
     */
    protected boolean isCellClickable(View view, CellModel cellModel) {
        return cellModel.currentMonth && !model.isDisabled(cellModel.date);
    }

    /**
     * In multi-select mode a click toggles the date; otherwise the selection becomes just that
     * date. The listener hears of every accepted click even when nothing changed, such as clicking
     * the only selected date in single-select mode.
     */
    protected void onCellClick(View view, CellModel cellModel) {
        if (isCellClickable(view, cellModel)) {
            if (renderer.multiSelect) {
                selectDate(cellModel.date, !model.isSelected(cellModel.date));
            } else {
                selectDates(Arrays.asList(cellModel.date));
            }
            notifySelectionChange();
        }
    }

    /**
     * Passes new Calendar objects in the order the dates were first selected, as kept by the
     * LinkedHashSet.
     */
    private void notifySelectionChange() {
        if (listener != null) {
            List<Calendar> calSelected = new ArrayList<Calendar>();
            for (SimpleDate sd : model.getSelected()) {
                calSelected.add(sd.toCalendar());
            }
            listener.onSelectionChange(calSelected);
        }
    }

    /**
     * Range and selection state. Each mutator returns the dates whose look may have changed,
     * computed as the symmetric difference of the before and after sets.
     */
    public static class Model {

        SimpleDate rangeStart; // inclusive
        SimpleDate rangeEnd; // inclusive
        /**
         * Both stay null until setRange first runs, which getDisabled checks for.
         */
        SimpleDate firstDay; // here for efficiency
        SimpleDate lastDay; // here for efficiency
        Set<SimpleDate> selected = new LinkedHashSet<SimpleDate>();

        /**
         * Collects in-page dates outside the range: from firstDay up to the day before rangeStart,
         * and from lastDay down to the day after rangeEnd. Range 2024-03-15 to 2025-02-20 gives
         * 2024-03-01 to 2024-03-14 plus 2025-02-21 to 2025-03-01.
         */
        public Set<SimpleDate> getDisabled() {
            Set<SimpleDate> disabled = new HashSet<SimpleDate>();
            if (firstDay != null) {
                for (SimpleDate i = firstDay; i.before(rangeStart); i = i.add(Calendar.DATE, 1))
                    disabled.add(i);
            }
            if (lastDay != null) {
                for (SimpleDate i = lastDay; i.after(rangeEnd); i = i.add(Calendar.DATE, -1))
                    disabled.add(i);
            }
            return disabled;
        }

        /**
         * month must be 1-based, like getMonth. Only the month number is compared.
         */
        public CellModel getCellModel(SimpleDate sd, int month) {
            return new CellModel(sd, sd.getMonth() == month);
        }

        /** Get a copy of the set of selected dates. */
        public Set<SimpleDate> getSelected() {
            return new LinkedHashSet<SimpleDate>(selected);
        }

        /**
         * Set the min and max dates that can be shown and selected. Returns the set of all dates that
         * might need to be updated.
         *
         * @param min the minimum displayed date
         * @param max the maximum displayed date
         * @return the set of dates that need to be updated
         */
        public Set<SimpleDate> setRange(SimpleDate min, SimpleDate max) {
            // Unchanged bounds mean no cell changes. On the first call rangeStart is null, so
            // equals returns false.
            if (min.equals(this.rangeStart) && max.equals(this.rangeEnd))
                return new HashSet<SimpleDate>();

            // Disabled dates under the old bounds, taken before the fields change.
            Set<SimpleDate> toUpdate = getDisabled();
            this.rangeStart = min;
            // firstDay is the 1st of min's month. lastDay is the 1st of the month after max's
            // month. For example, max 2025-02-28 gives 2025-03-01.
            this.firstDay = min.set(Calendar.DATE, 1);
            this.rangeEnd = max;
            this.lastDay = max.set(Calendar.DATE, 1).add(Calendar.MONTH, 1);
            Set<SimpleDate> toUpdate2 = getDisabled();
            // What remains are dates disabled under only one of the two bounds, i.e. those whose
            // disabled state flipped.
            toggleEach(toUpdate2, toUpdate);
            return toUpdate2;
        }

        /**
         * Set which dates are currently selected. Returns the set of dates that changed.
         *
         * @param selectedDates the dates to select
         * @return the set of dates that changed
         */
        public Set<SimpleDate> setSelected(Collection<SimpleDate> selectedDates) {
            Set<SimpleDate> toUpdate = getSelected();
            selected.clear();
            // A null collection clears the selection.
            if (selectedDates != null)
                selected.addAll(selectedDates);
            Set<SimpleDate> toUpdate2 = getSelected();
            toggleEach(toUpdate2, toUpdate);
            return toUpdate2;
        }

        /**
         * Adds or removes the selected date. Returns the set of dates that changed.
         *
         * @param date the date to add or remove
         * @param selected true to add, false to remove
         * @return the set of dates that changed
         */
        public Set<SimpleDate> setSelected(SimpleDate date, boolean selected) {
            Set<SimpleDate> toUpdate = getSelected();
            if (selected) {
                this.selected.add(date);
            } else {
                this.selected.remove(date);
            }
            Set<SimpleDate> toUpdate2 = getSelected();
            toggleEach(toUpdate2, toUpdate);
            return toUpdate2;
        }

        /**
         * yyyymmdd integers sort like the dates, so integer comparison is enough; setRange must
         * have run first.
         */
        public boolean isDisabled(SimpleDate sd) {
            return sd.before(rangeStart) || sd.after(rangeEnd);
        }

        public boolean isSelected(SimpleDate sd) {
            return selected.contains(sd);
        }

        /**
         * Turns target into the symmetric difference of itself and source: shared items are
         * removed, source-only items added. Target {a, b} and source {b, c} leave target {a, c}.
         */
        private <T> void toggleEach(Collection<T> target, Collection<T> source) {
            for (T t : source) {
                if (!target.remove(t)) {
                    target.add(t);
                }
            }
        }
    }

    /**
     * Each date cell's tag; currentMonth false marks a padding cell from a neighbouring month.
     */
    public static class CellModel {

        public final SimpleDate date;
        public final boolean currentMonth;

        public CellModel(SimpleDate date, boolean currentMonth) {
            this.date = date;
            this.currentMonth = currentMonth;
        }
    }

    /**
     * Creates and styles a page's views from the view's styled attributes. Pages call the create
     * methods once per view and formatDateCell at creation and whenever a cell's state may have
     * changed.
     */
    public static class Renderer {

        /**
         * Computed once at class load, in pixels.
         */
        private static final int DEFAULT_CELL_TEXT_SIZE = UIUtils.spToPixels(18);
        private static final int DEFAULT_DOW_TEXT_SIZE = UIUtils.spToPixels(14);
        private static final int DEFAULT_HEADER_TEXT_SIZE = UIUtils.spToPixels(14);
        private static final int DEFAULT_MONTH_VIEW_PADDING = UIUtils.dipToPixels(1);

        /**
         * The default locale is captured at construction; "MMMM yyyy" gives full month name and
         * year for headers, "EEE" the short weekday name.
         */
        protected Locale locale = Locale.getDefault();
        protected DateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", locale);
        protected DateFormat dowFormat = new SimpleDateFormat("EEE", locale);

        protected int headerTextColor;
        protected Drawable headerDrawable;
        protected int dowTextSize;
        protected int headerTextSize;
        protected int cellTextSize;
        protected int dowTextColor;
        protected Drawable dowDrawable;
        protected int cellTextColor;
        protected int disabledTextColor;
        protected int selectedCellTextColor;
        protected int emptyCellTextColor;
        protected int headerPadding;
        protected Drawable cellDrawable;
        protected Drawable disabledCellDrawable;
        protected Drawable selectedCellDrawable;
        protected Drawable emptyCellDrawable;

        protected final Context context;
        protected int cellWidth;
        protected int cellHeight;
        protected boolean multiSelect;
        protected int dowWidth;
        protected boolean renderAllRows;

        public int monthViewPadding;
        public int cellSpacing;

        /**
         * handleStyling must run before measureDowWidth, which reads text sizes, cellSpacing and
         * cellWidth.
         */
        public Renderer(Context context, TypedArray a) {
            this.context = context;
            handleStyling(context, a);
            measureDowWidth();
        }

        /**
         * Unset attributes fall back to library resources or defaults; a cellWidth or cellHeight
         * of 0 means no fixed size.
         */
        protected void handleStyling(Context context, TypedArray a) {
            cellDrawable = AttrUtils.getDrawable(a, R.styleable.PagingCalendarView_cvCellBackgroundDrawable, context,
            		R.drawable.calendarview_cell);
            dowDrawable = AttrUtils.getDrawable(a, R.styleable.PagingCalendarView_cvDowDrawable, context,
            		R.drawable.calendarview_dow);
            headerDrawable = AttrUtils.getDrawable(a, R.styleable.PagingCalendarView_cvHeaderDrawable, context,
            		R.drawable.calendarview_header);
            selectedCellDrawable = AttrUtils.getDrawable(a, R.styleable.PagingCalendarView_cvSelectedCellDrawable, context,
            		R.drawable.calendarview_cell_selected);
            disabledCellDrawable = AttrUtils.getDrawable(a, R.styleable.PagingCalendarView_cvDisabledCellDrawable, context,
            		R.drawable.calendarview_cell_disabled);
            emptyCellDrawable = AttrUtils.getDrawable(a, R.styleable.PagingCalendarView_cvEmptyCellDrawable, context,
            		R.drawable.calendarview_cell_empty);

            cellTextColor = a.getColor(R.styleable.PagingCalendarView_cvCellTextColor, context.getResources().getColor(
            		R.color.calendarview_cell_txt));
            disabledTextColor = a.getColor(R.styleable.PagingCalendarView_cvDisabledCellTextColor, context.getResources()
                    .getColor(R.color.calendarview_cell_disabled_txt));
            selectedCellTextColor = a.getColor(R.styleable.PagingCalendarView_cvSelectedCellTextColor, context.getResources()
                    .getColor(R.color.calendarview_cell_selected_txt));
            emptyCellTextColor = a.getColor(R.styleable.PagingCalendarView_cvEmptyCellTextColor, context.getResources()
                    .getColor(R.color.calendarview_cell_empty_txt));
            headerTextColor = a.getColor(R.styleable.PagingCalendarView_cvHeaderTextColor, context.getResources()
                    .getColor(R.color.calendarview_header_txt));
            dowTextColor = a.getColor(R.styleable.PagingCalendarView_cvDowTextColor, context.getResources().getColor(
            		R.color.calendarview_header_txt));

            cellWidth = a.getDimensionPixelSize(R.styleable.PagingCalendarView_cvCellWidth, 0);
            cellHeight = a.getDimensionPixelSize(R.styleable.PagingCalendarView_cvCellWidth, 0);
            cellTextSize = a.getDimensionPixelSize(R.styleable.PagingCalendarView_cvCellTextSize, DEFAULT_CELL_TEXT_SIZE);
            dowTextSize = a.getDimensionPixelSize(R.styleable.PagingCalendarView_cvDowTextSize, DEFAULT_DOW_TEXT_SIZE);
            headerTextSize = a.getDimensionPixelSize(R.styleable.PagingCalendarView_cvHeaderTextSize, DEFAULT_HEADER_TEXT_SIZE);
            monthViewPadding = a.getDimensionPixelSize(R.styleable.PagingCalendarView_cvMonthViewPadding, DEFAULT_MONTH_VIEW_PADDING);
            // The default of 1 is a raw pixel, not density-scaled.
            cellSpacing = a.getDimensionPixelSize(R.styleable.PagingCalendarView_cvCellSpacing, 1);
            headerPadding = a.getDimensionPixelSize(R.styleable.PagingCalendarView_cvHeaderPadding, 0);
            multiSelect = a.getBoolean(R.styleable.PagingCalendarView_multiSelect, false);
            renderAllRows = a.getBoolean(R.styleable.PagingCalendarView_renderAllRows, false);
        }

        /**
         * Column width is the wider of "WWW" at weekday size and "99" at date size, plus
         * cellSpacing on both sides, but at least cellWidth. Widths of 40 and 22 px with
         * cellSpacing 1 give 42 px. Weekday and date cells both use it.
         */
        private void measureDowWidth() {
            TextView cell = new TextView(context);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, dowTextSize);
            float dowTextWidth = cell.getPaint().measureText("WWW");
            cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize);
            float cellTextWidth = cell.getPaint().measureText("99");
            dowWidth = cellSpacing * 2 + (int) Math.max(dowTextWidth, cellTextWidth);
            dowWidth = Math.max(dowWidth, cellWidth);
        }

        public View createMonthHeader(SimpleDate month) {
            final TextView headerTv = new TextView(context);
            headerTv.setGravity(Gravity.CENTER);
            headerTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);
            headerTv.setPadding(0, headerPadding, 0, headerPadding);
            headerTv.setTextColor(headerTextColor);
            headerTv.setBackgroundDrawable(headerDrawable);
            headerTv.setText(monthFormat.format(month.toCalendar().getTime()));
            headerTv.setDrawingCacheEnabled(true);
            return headerTv;
        }

        /**
         * The label is the short weekday of day, so any date with the wanted weekday works.
         */
        public View createDowCell(SimpleDate day) {
            final TextView dowTv = new TextView(context);
            dowTv.setPadding(0, 0, 0, 0);
            dowTv.setLines(1);
            dowTv.setWidth(dowWidth);
            dowTv.setBackgroundDrawable(dowDrawable);
            dowTv.setText(dowFormat.format(day.toCalendar().getTime()));
            dowTv.setTextColor(dowTextColor);
            dowTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dowTextSize);
            dowTv.setGravity(Gravity.CENTER);
            dowTv.setDrawingCacheEnabled(true);
            return dowTv;
        }

        /**
         * Only the day number is set here; colours, background and clickability come from
         * formatDateCell. Height is fixed only when cellHeight > 0, otherwise the text sets it.
         */
        public View createDateCell(SimpleDate date) {
            final TextView dateTv = new TextView(context);
            dateTv.setPadding(0, 0, 0, 0);
            dateTv.setLines(1);
            dateTv.setWidth(dowWidth);
            if (cellHeight > 0) {
                dateTv.setHeight(cellHeight);
            }
            dateTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize);
            dateTv.setGravity(Gravity.CENTER);
            dateTv.setText(Integer.toString(date.getDay()));
            dateTv.setDrawingCacheEnabled(true);
            return dateTv;
        }

        /**
         * Cells must be TextViews, as they are cast. Style priority is out-of-month, then
         * out-of-range, then selected, then normal, so a selected date outside the range shows as
         * disabled.
         */
        public void formatDateCell(Model model, View cell, CellModel cellModel) {
            final TextView dateTv = (TextView) cell;
            boolean enabled = cellModel.currentMonth;
            boolean disabled = model.isDisabled(cellModel.date);
            boolean selected = model.isSelected(cellModel.date);
            if (!enabled) {
                dateTv.setTextColor(emptyCellTextColor);
                dateTv.setBackgroundDrawable(emptyCellDrawable);
            } else if (disabled) {
                dateTv.setTextColor(disabledTextColor);
                dateTv.setBackgroundDrawable(disabledCellDrawable);
            } else if (selected) {
                dateTv.setTextColor(selectedCellTextColor);
                dateTv.setBackgroundDrawable(selectedCellDrawable);
            } else {
                dateTv.setTextColor(cellTextColor);
                dateTv.setBackgroundDrawable(cellDrawable);
            }

            // Only in-month dates inside the range are clickable and focusable.
            if (enabled && !disabled) {
                dateTv.setClickable(true);
                dateTv.setFocusable(true);
            } else {
                dateTv.setClickable(false);
                dateTv.setFocusable(false);
            }
        }
    }

    /**
     * Date without time or zone; date is final, and add and set return new instances.
     */
    public static class SimpleDate implements Serializable {

		private static final long serialVersionUID = -2798523061043060688L;

		// Encoded as year * 10000 + month * 100 + day, with January as month 1.
        public final int date;

        /**
         * Lazily filled cache of day, month and year, in that order.
         */
        private int[] components;

        public SimpleDate() {
            this(Calendar.getInstance());
        }

        public SimpleDate(int year, int month, int day) {
            this(year * 10000 + month * 100 + day);
        }

        public SimpleDate(int date) {
            this.date = date;
        }

        /**
         * Calendar months are 0-based, hence the + 1: March 5, 2024 becomes 20240305.
         */
        public SimpleDate(Calendar cal) {
            this(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        }

        /**
         * null means today.
         */
        public static SimpleDate toDate(Calendar minDate) {
            return minDate == null ? new SimpleDate() : new SimpleDate(minDate);
        }

        public boolean before(SimpleDate rangeStart) {
            return date < rangeStart.date;
        }

        public boolean after(SimpleDate rangeEnd) {
            return date > rangeEnd.date;
        }

        /**
         * Splits the encoding: 20240305 gives y = 2024, wip = 305, m = 3, d = 5.
         */
        public int[] getComponents() {
            if (components == null) {
                int y = date / 10000;
                int wip = date % 10000;
                int m = wip / 100;
                int d = wip % 100;
                components = new int[] { d, m, y };
            }
            return components;
        }

        public int getYear() {
            return getComponents()[2];
        }

        public int getMonth() {
            return getComponents()[1];
        }

        public int getDay() {
            return getComponents()[0];
        }

        /**
         * Month goes back to 0-based; the result is midnight in the default time zone.
         */
        public Calendar toCalendar() {
            int[] components = getComponents();
            return new GregorianCalendar(components[2], components[1] - 1, components[0]);
        }

        /**
         * Arithmetic goes through Calendar, so month and year rollover is handled: 20240131 plus
         * one MONTH gives 20240229.
         */
        public SimpleDate add(int field, int add) {
            Calendar cal = toCalendar();
            cal.add(field, add);
            return new SimpleDate(cal);
        }

        /**
         * Setting DAY_OF_MONTH to 1, for instance, gives the first of the same month.
         */
        public SimpleDate set(int field, int value) {
            Calendar cal = toCalendar();
            cal.set(field, value);
            return new SimpleDate(cal);
        }

        /**
         * Equal dates share an encoded value, so this stays consistent with equals.
         */
        @Override
        public int hashCode() {
            return date;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }

            if (!(o instanceof SimpleDate))
                return false;

            SimpleDate other = (SimpleDate) o;
            return date == other.date;
        }

        @Override
        public String toString() {
            return Integer.toString(date);
        }

        /** Returns month count difference: d1.diffMonths(d2) = d1 - d2. */
        public int diffMonths(SimpleDate other) {
            // Days are ignored: 2025-02-28 against 2024-11-01 gives (2025 - 2024) * 12 + 2 - 11 =
            // 3.
            final int y1 = getYear();
            final int m1 = getMonth();
            final int y2 = other.getYear();
            final int m2 = other.getMonth();
            return (y1 - y2) * 12 + m1 - m2;
        }
    }
    
    /**
     * Supplies month pages to the pager and is the click listener of every date cell.
     */
    public class CalendarAdapter extends PagerAdapter implements OnClickListener {

        @Override
        public int getCount() {
            // lastDay is the 1st after rangeEnd's month, so rangeEnd's month is the last page:
            // 2024-03-01 to 2025-03-01 gives 12.
            return model.lastDay.diffMonths(model.firstDay);
        }

        /**
         * Builds a page the first time its position is asked for. This adapter never removes
         * pages, so a cached page is returned without being added again.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            WeakReference<ViewGroup> cachedItem = cachedMonthViews.get(position);
            if (cachedItem == null || cachedItem.get() == null) {
                ViewGroup item = createMonthView(position, this);
                cachedMonthViews.put(position, new WeakReference<ViewGroup>(item));

                ((ViewGroup) container).addView(item);
                return item;
            }
            return cachedItem.get();
        }

        /**
         * Identity check; page objects must be RelativeLayouts or the cast fails.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((RelativeLayout) object);
        }

        /**
         * Nothing is saved, and restoreState ignores what it receives.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * Left empty, so pages stay attached until reset removes them.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public void startUpdate(View container) {
        }

        /**
         * The tag check skips any view without a CellModel.
         */
        @Override
        public void onClick(View cell) {
            if (cell.getTag() instanceof CellModel) {
                CellModel cellModel = (CellModel) cell.getTag();
                onCellClick(cell, cellModel);
            }
        }
    }

    /**
     * Receives the whole selection after each accepted click, as Calendars in selection order.
     */
    public interface CalendarListener {

        /** Called when the selected dates change. */
        public void onSelectionChange(List<Calendar> selectedDates);
    }

}
