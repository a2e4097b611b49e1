package garnofen.core.ui.helpers;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the section holding the first visible item on top of the list, and pushes it
 * upward when the next section's header reaches its bottom edge.
 */
public class ListHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeaderInterface listener;

    public ListHeaderItemDecoration(@NonNull StickyHeaderInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int topChildPosition;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
            topChildPosition = linearLayoutManager.findFirstVisibleItemPosition();
        } else if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager linearLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            topChildPosition = linearLayoutManager.findFirstVisibleItemPosition();
        } else {
            // For any other layout manager the first attached child counts as the top one; with no
            // children attached nothing is drawn.
            View topChild = parent.getChildAt(0);
            if (topChild == null) {
                return;
            }
            topChildPosition = parent.getChildAdapterPosition(topChild);
        }
        // NO_POSITION means the top item has no adapter position, for example with an empty
        // adapter, so no header is drawn.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // A new header view is inflated and bound on every draw pass, and it is never attached to
        // the RecyclerView.
        View currentHeader = getHeaderViewForItem(topChildPosition, parent);
        // Must run before getBottom(): a view that is not attached has zero size until it is
        // measured and laid out here.
        fixLayoutSize(parent, currentHeader);
        // The header is laid out at top 0, so its bottom equals its measured height and marks the
        // line the next item is tested against.
        int contactPoint = currentHeader.getBottom();
        final View childInContact = getChildInContact(parent, contactPoint);
        if (childInContact == null) {
            return;
        }
        // If the item touching that line is itself a header, the current header is drawn shifted
        // up so the two do not overlap.
        if (listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(canvas, currentHeader, childInContact);
            return;
        }
        drawHeader(canvas, currentHeader);
    }

    private void drawHeader(Canvas canvas, View header) {
        canvas.save();
        canvas.translate(0, 0);
        header.draw(canvas);
        canvas.restore();
    }

    private void moveHeader(Canvas canvas, View currentHeader, View nextHeader) {
        canvas.save();
        // Puts the current header's bottom on the next header's top. For example, with the next
        // top at 40 and a header height of 60, it draws at -20, hiding 20 px above the list.
        canvas.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(canvas);
        canvas.restore();
    }

    /**
     * Returns the first child whose vertical span includes contactPoint, with both edges
     * inclusive.
     */
    private View getChildInContact(RecyclerView parent, int contactPoint) {
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getBottom() >= contactPoint) {
                if (child.getTop() <= contactPoint) {
                    // This child overlaps the contactPoint
                    childInContact = child;
                    break;
                }
            }
        }
        // If no child spans the point, this falls back to the second child, or to the first when
        // only one exists. It returns null only when there are no children.
        if (childInContact == null) {
            if (parent.getChildCount() > 1) {
                childInContact = parent.getChildAt(1);
            } else if (parent.getChildCount() > 0){
                childInContact = parent.getChildAt(0);
            }
        }
        return childInContact;
    }

    private View getHeaderViewForItem(int itemPosition, RecyclerView parent) {
        int headerPosition = listener.getHeaderPositionForItem(itemPosition);
        int layoutResId = listener.getHeaderLayout(headerPosition);
        // Passing the parent without attaching gives the view layout params from the parent, and
        // fixLayoutSize reads them.
        View header = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        listener.bindHeaderData(header, headerPosition);
        return header;
    }

    /**
     * Width is exact: the parent width minus horizontal padding, applied through the header's
     * layout params. Height is unspecified, so the header takes its own height. For example, width
     * 1080 with padding 16+16 and MATCH_PARENT gives exactly 1048.
     */
    private void fixLayoutSize(ViewGroup parent, View view) {

        // Specs for parent (RecyclerView)
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Specs for children (headers)
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingStart() + parent.getPaddingEnd(), view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public interface StickyHeaderInterface {

        /**
         * This method gets called by {@link ListHeaderItemDecoration} to fetch the position of the header item in the adapter
         * that is used for (represents) item at specified position.
         * @param itemPosition int. Adapter's position of the item for which to do the search of the position of the header item.
         * @return int. Position of the header item in the adapter.
         */
        int getHeaderPositionForItem(int itemPosition);

        /**
         * This method gets called by {@link ListHeaderItemDecoration} to get layout resource id for the header item at specified adapter's position.
         * @param headerPosition int. Position of the header item in the adapter.
         * @return int. Layout resource id.
         */
        int getHeaderLayout(int headerPosition);

        /**
         * This method gets called by {@link ListHeaderItemDecoration} to setup the header View.
         * @param header View. Header to set the data on.
         * @param headerPosition int. Position of the header item in the adapter.
         */
        void bindHeaderData(View header, int headerPosition);

        /**
         * This method gets called by {@link ListHeaderItemDecoration} to verify whether the item represents a header.
         * @param itemPosition int.
         * @return true, if item at the specified adapter's position represents a header.
         */
        boolean isHeader(int itemPosition);
    }

}
