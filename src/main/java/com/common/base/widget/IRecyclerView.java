/*
 * The constructor stacks a SmartRefreshLayout holding a new RecyclerView under a thin top shadow
 * strip, and the adapter, layout manager and scroll setters forward to that list. Callers set
 * listeners and options, call setup, and report each result through finishLoad or setHasMore,
 * using isRefresh to decide between replacing and appending. The page counter changes before the
 * listener runs, so inside the listener getPage already gives the page to load.
 */
package com.common.base.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * A RecyclerView inside a SmartRefreshLayout that counts pages: a refresh goes back to the start
 * page, each load-more moves to the next. Options set before {@link #setup()} take effect there.
 */
public class IRecyclerView extends FrameLayout {
    private static final int START_PAGE = 1;

    private final SmartRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final View shadowView;
    /**
     * Raised by one on each load-more and reset to START_PAGE on refresh; finishLoad and
     * setHasMore never change it.
     */
    private int page = START_PAGE;
    /**
     * Mirrors the no-more-data flag as last set through setHasMore or finishLoad(boolean).
     */
    private boolean hasMore = true;
    /**
     * These flags are only held here until setup copies them into the refresh layout; changing one
     * after setup has no effect until setup runs again.
     */
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean enablePureScrollMode;
    private boolean enableOverScrollBounce;
    private boolean enableFooterFollowWhenNoMoreData;
    private Runnable onRefreshListener;
    private Runnable onLoadMoreListener;

    public IRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public IRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        refreshLayout = new SmartRefreshLayout(context);
        // The list becomes the refresh layout's content, so the pull header and load footer wrap
        // around it.
        refreshLayout.setRefreshContent(recyclerView);
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        shadowView = new View(context);
        // A strip that fades from faint black (alpha 0x22) at its top edge to fully transparent.
        shadowView.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x22000000, 0x00000000}));
        shadowView.setVisibility(GONE);
        // Added after the refresh layout, so in this FrameLayout it draws over the top 4dp of the
        // list; at density 2.75 that is 4 × 2.75 = 11 px.
        addView(shadowView, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (4 * getResources().getDisplayMetrics().density), Gravity.TOP));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Null is ignored; each non-null call adds one more decoration, so calling twice draws two
     * dividers.
     */
    public void setItemDivider(@Nullable RecyclerView.ItemDecoration divider) {
        if (divider != null) {
            recyclerView.addItemDecoration(divider);
        }
    }

    public void addOnScrollListener(@NonNull RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    /**
     * A null header, like a null footer below, keeps whatever the refresh layout already uses.
     */
    public void setRefreshHeader(@Nullable RefreshHeader header) {
        if (header != null) {
            refreshLayout.setRefreshHeader(header);
        }
    }

    public void setRefreshFooter(@Nullable RefreshFooter footer) {
        if (footer != null) {
            refreshLayout.setRefreshFooter(footer);
        }
    }

    public void setIsEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setIsEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public void setIsEnableAutoLoadMore(boolean enable) {
        enableAutoLoadMore = enable;
    }

    public void setIsEnablePureScrollMode(boolean enable) {
        enablePureScrollMode = enable;
    }

    public void setIsEnableOverScrollBounce(boolean enable) {
        enableOverScrollBounce = enable;
    }

    public void setIsEnableFooterFollowWhenNoMoreData(boolean enable) {
        enableFooterFollowWhenNoMoreData = enable;
    }

    public void setIsShowShadowView(boolean show) {
        shadowView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnRefreshListener(@Nullable Runnable listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(@Nullable Runnable listener) {
        onLoadMoreListener = listener;
    }

    /**
     * Call after the options and listeners are set; calling again re-applies the flags and sets
     * both library listeners anew.
     */
    public void setup() {
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setEnableLoadMore(enableLoadMore);
        refreshLayout.setEnableAutoLoadMore(enableAutoLoadMore);
        refreshLayout.setEnablePureScrollMode(enablePureScrollMode);
        refreshLayout.setEnableOverScrollBounce(enableOverScrollBounce);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(enableFooterFollowWhenNoMoreData);
        refreshLayout.setOnRefreshListener(layout -> {
            // Reset before the callback, so getPage inside it returns START_PAGE and isRefresh is
            // true.
            page = START_PAGE;
            if (onRefreshListener != null) onRefreshListener.run();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Raised before the callback: after a refresh the first load-more sees page 2.
            page++;
            if (onLoadMoreListener != null) onLoadMoreListener.run();
        });
    }

    public void autoRefresh() {
        // Jumps to the first item, then asks the refresh layout to start its own refresh with the
        // header shown.
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    /** Loads the first page again without the pull-down animation. */
    public void refresh() {
        // Bypasses the refresh layout, so the page reset done by setup's listener is repeated
        // here; it also works before setup.
        page = START_PAGE;
        if (onRefreshListener != null) onRefreshListener.run();
    }

    public int getPage() {
        return page;
    }

    public int getStartPage() {
        return START_PAGE;
    }

    /** True while the current page is the first one, so its result replaces the list. */
    public boolean isRefresh() {
        return page == START_PAGE;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    /** Lets load-more run again, or shows the no-more-data footer. */
    public void setHasMore(boolean hasMore) {
        // Keeps the local flag and the footer's no-more-data state in step.
        this.hasMore = hasMore;
        refreshLayout.setNoMoreData(!hasMore);
    }

    /** Ends the running refresh or load-more, keeping the current has-more state. */
    public void finishLoad() {
        finishLoad(hasMore);
    }

    /** Ends the running pull-down refresh only. */
    public void stopRefresh() {
        refreshLayout.finishRefresh();
    }

    /** Ends the running refresh or load-more. */
    public void finishLoad(boolean hasMore) {
        // The refresh is finished on every call, so one method serves both the refresh and the
        // load-more path.
        refreshLayout.finishRefresh();
        if (hasMore) {
            refreshLayout.finishLoadMore();
        } else {
            // With false the footer enters its no-more-data state, which setHasMore(true) clears
            // again.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Stored last, so a later finishLoad() without an argument reuses this value.
        this.hasMore = hasMore;
    }
}
