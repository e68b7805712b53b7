/*
 * Holds references to the 19 child views of the expert record layout: a watermark, a title row,
 * pie and record chart views, and paired title and value labels for history, hit rate and recent
 * results. Instances come only from inflate or bind. inflate creates the root without attaching
 * it, optionally adds it to a parent, and passes it to bind. bind looks up each id in a fixed
 * order and either builds the object with every field non-null or throws, naming the first id it
 * cannot find.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundConstraintLayout;
import com.dalvito.view.ExpertRecordRootView;
import com.dalvito.view.RecordView;

/**
 * app_expert_record_view布局生成的ViewBinding类
 */
public final class AppExpertRecordViewBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 水印（bgWatermark）
     */
    @NonNull
    public final AppCompatImageView bgWatermark;

    /**
     * expertTitleTv
     */
    @NonNull
    public final TextView titleTv;

    /**
     * 图表布局（llChart）
     */
    @NonNull
    public final LinearLayoutCompat chartLayout;

    /**
     * 标题布局（llTitle）
     */
    @NonNull
    public final LinearLayoutCompat llTitle;

    /**
     * 战绩饼图（recordPieView）
     */
    @NonNull
    public final ExpertRecordRootView recordPieView;

    /**
     * 战绩视图（recordView）
     */
    @NonNull
    public final RecordView recordView;

    /**
     * 标题根布局（titleRootView）
     */
    @NonNull
    public final RoundConstraintLayout titleRootLayout;

    /**
     * “黑”标题（tvBlackTitle）
     */
    @NonNull
    public final AppCompatTextView blackTitleTv;

    /**
     * 图表标题（tvChartTitle）
     */
    @NonNull
    public final AppCompatTextView chartTitleTv;

    /**
     * 历史标题（tvHistoryTitle）
     */
    @NonNull
    public final AppCompatTextView historyTitleTv;

    /**
     * 历史数值（tvHistoryValue）
     */
    @NonNull
    public final AppCompatTextView historyValueTv;

    /**
     * 命中率标题（tvHitRateTitle）
     */
    @NonNull
    public final AppCompatTextView hitRateTitleTv;

    /**
     * 命中率数值（tvHitRateValue）
     */
    @NonNull
    public final AppCompatTextView hitRateValueTv;

    /**
     * 饼图标题（tvPieTitle）
     */
    @NonNull
    public final AppCompatTextView pieTitleTv;

    /**
     * 近况标题（tvRecentTitle）
     */
    @NonNull
    public final AppCompatTextView recentTitleTv;

    /**
     * 近况数值（tvRecentValue）
     */
    @NonNull
    public final AppCompatTextView recentValueTv;

    /**
     * “红”标题（tvRedTitle）
     */
    @NonNull
    public final AppCompatTextView redTitleTv;

    /**
     * “走”标题（tvZouTitle）
     */
    @NonNull
    public final AppCompatTextView zouTitleTv;

    /**
     * 左侧竖线（viewLeftLine）
     */
    @NonNull
    public final View leftLine;

    /**
     * 私有构造函数
     */
    private AppExpertRecordViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bgWatermark,
            @NonNull TextView titleTv,
            @NonNull LinearLayoutCompat chartLayout,
            @NonNull LinearLayoutCompat llTitle,
            @NonNull ExpertRecordRootView recordPieView,
            @NonNull RecordView recordView,
            @NonNull RoundConstraintLayout titleRootLayout,
            @NonNull AppCompatTextView blackTitleTv,
            @NonNull AppCompatTextView chartTitleTv,
            @NonNull AppCompatTextView historyTitleTv,
            @NonNull AppCompatTextView historyValueTv,
            @NonNull AppCompatTextView hitRateTitleTv,
            @NonNull AppCompatTextView hitRateValueTv,
            @NonNull AppCompatTextView pieTitleTv,
            @NonNull AppCompatTextView recentTitleTv,
            @NonNull AppCompatTextView recentValueTv,
            @NonNull AppCompatTextView redTitleTv,
            @NonNull AppCompatTextView zouTitleTv,
            @NonNull View leftLine
    ) {
        // Each argument is stored as given, with no checks. The @NonNull contract therefore holds
        // only because bind calls this constructor after every lookup has returned non-null.
        this.rootView = rootView;
        this.bgWatermark = bgWatermark;
        // titleTv comes from id expertTitleTv, titleRootLayout from titleRootView, and chartLayout
        // from llChart. Searching the layout XML for these field names finds nothing, so use the
        // ids in bind.
        this.titleTv = titleTv;
        this.chartLayout = chartLayout;
        this.llTitle = llTitle;
        this.recordPieView = recordPieView;
        this.recordView = recordView;
        this.titleRootLayout = titleRootLayout;
        this.blackTitleTv = blackTitleTv;
        this.chartTitleTv = chartTitleTv;
        this.historyTitleTv = historyTitleTv;
        this.historyValueTv = historyValueTv;
        this.hitRateTitleTv = hitRateTitleTv;
        this.hitRateValueTv = hitRateValueTv;
        this.pieTitleTv = pieTitleTv;
        this.recentTitleTv = recentTitleTv;
        this.recentValueTv = recentValueTv;
        this.redTitleTv = redTitleTv;
        this.zouTitleTv = zouTitleTv;
        this.leftLine = leftLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns exactly the view that bind received, which is the view to place in a hierarchy.
        return rootView;
    }

    /**
     * 膨胀布局（无父容器，不绑定）
     */
    @NonNull
    public static AppExpertRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, so the
        // root has none until it is added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * 膨胀布局（指定父容器，是否绑定到父容器）
     */
    @NonNull
    public static AppExpertRecordViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false, so inflate returns the layout root rather than the parent,
        // and bind wraps the correct view.
        View root = inflater.inflate(R.layout.app_expert_record_view, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // All validation happens in bind, so inflating a fresh layout and binding an existing view
        // go through the same checks.
        return bind(root);
    }

    /**
     * 绑定布局控件
     */
    @NonNull
    public static AppExpertRecordViewBinding bind(@NonNull View rootView) {
        // Kept outside the block so its last value survives a break and identifies which lookup
        // failed.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below. Only the return
        // inside it exits normally.
        missingId: {
            // 水印控件绑定
            id = R.id.bgWatermark;
            // If the id exists on a view of another type, this cast throws ClassCastException
            // instead of reaching the NullPointerException below.
            AppCompatImageView bgWatermark = (AppCompatImageView) rootView.findViewById(id);
            if (bgWatermark == null) {
                break missingId;
            }

            id = R.id.expertTitleTv;
            TextView titleTv = (TextView) rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.llChart;
            LinearLayoutCompat chartLayout = (LinearLayoutCompat) rootView.findViewById(id);
            if (chartLayout == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayoutCompat llTitle = (LinearLayoutCompat) rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.recordPieView;
            ExpertRecordRootView recordPieView = (ExpertRecordRootView) rootView.findViewById(id);
            if (recordPieView == null) {
                break missingId;
            }

            id = R.id.recordView;
            RecordView recordView = (RecordView) rootView.findViewById(id);
            if (recordView == null) {
                break missingId;
            }

            id = R.id.titleRootView;
            // The cast requires the view tagged titleRootView in the XML to be a
            // RoundConstraintLayout or a subclass of it.
            RoundConstraintLayout titleRootLayout = (RoundConstraintLayout) rootView.findViewById(id);
            if (titleRootLayout == null) {
                break missingId;
            }

            id = R.id.tvBlackTitle;
            AppCompatTextView blackTitleTv = (AppCompatTextView) rootView.findViewById(id);
            if (blackTitleTv == null) {
                break missingId;
            }

            id = R.id.tvChartTitle;
            AppCompatTextView chartTitleTv = (AppCompatTextView) rootView.findViewById(id);
            if (chartTitleTv == null) {
                break missingId;
            }

            id = R.id.tvHistoryTitle;
            AppCompatTextView historyTitleTv = (AppCompatTextView) rootView.findViewById(id);
            if (historyTitleTv == null) {
                break missingId;
            }

            id = R.id.tvHistoryValue;
            AppCompatTextView historyValueTv = (AppCompatTextView) rootView.findViewById(id);
            if (historyValueTv == null) {
                break missingId;
            }

            id = R.id.tvHitRateTitle;
            AppCompatTextView hitRateTitleTv = (AppCompatTextView) rootView.findViewById(id);
            if (hitRateTitleTv == null) {
                break missingId;
            }

            id = R.id.tvHitRateValue;
            AppCompatTextView hitRateValueTv = (AppCompatTextView) rootView.findViewById(id);
            if (hitRateValueTv == null) {
                break missingId;
            }

            id = R.id.tvPieTitle;
            AppCompatTextView pieTitleTv = (AppCompatTextView) rootView.findViewById(id);
            if (pieTitleTv == null) {
                break missingId;
            }

            id = R.id.tvRecentTitle;
            AppCompatTextView recentTitleTv = (AppCompatTextView) rootView.findViewById(id);
            if (recentTitleTv == null) {
                break missingId;
            }

            id = R.id.tvRecentValue;
            AppCompatTextView recentValueTv = (AppCompatTextView) rootView.findViewById(id);
            if (recentValueTv == null) {
                break missingId;
            }

            id = R.id.tvRedTitle;
            AppCompatTextView redTitleTv = (AppCompatTextView) rootView.findViewById(id);
            if (redTitleTv == null) {
                break missingId;
            }

            id = R.id.tvZouTitle;
            AppCompatTextView zouTitleTv = (AppCompatTextView) rootView.findViewById(id);
            if (zouTitleTv == null) {
                break missingId;
            }

            id = R.id.viewLeftLine;
            // Kept as a plain View, so any view type under viewLeftLine passes without a cast.
            View leftLine = rootView.findViewById(id);
            if (leftLine == null) {
                break missingId;
            }

            // Reached only after all 19 lookups succeed. Fourteen arguments share the
            // AppCompatTextView type, so swapping two of them would still compile and silently
            // bind the wrong labels; keep the order identical to the constructor's parameters.
            return new AppExpertRecordViewBinding(
                    (ConstraintLayout) rootView, bgWatermark, titleTv, chartLayout, llTitle,
                    recordPieView, recordView, titleRootLayout, blackTitleTv, chartTitleTv,
                    historyTitleTv, historyValueTv, hitRateTitleTv, hitRateValueTv, pieTitleTv,
                    recentTitleTv, recentValueTv, redTitleTv, zouTitleTv, leftLine
            );
        }

        // For example, if tvHitRateValue is absent while every earlier id is present, id holds
        // R.id.tvHitRateValue and the message ends with its full package:type/entry name. Later
        // lookups never run, so each call reports one missing id at most.
        String missingId = rootView.getResources().getResourceName(id);
        // The throw leaves bind without returning an instance, so callers never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
