/*
 * Binds a ranking row laid out in a ConstraintLayout: avatar, check and rank images, nickname,
 * rank, rate, match-number and record texts, and two LinearLayoutCompat groups. bind looks up all
 * thirteen children one after another, each lookup nested inside the success of the one before. It
 * builds the binding only when every view exists; otherwise it throws, naming the first missing
 * ID. After inflate or bind returns, callers use the public fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RedRankItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final QMUIRadiusImageView avatar;
    @NonNull
    public final AppCompatImageView check;
    /**
     * Image view found by ivRank; the text view found by tvRank is held separately in rankText.
     */
    @NonNull
    public final AppCompatImageView rank;
    @NonNull
    public final AppCompatTextView matchNumber;
    @NonNull
    public final AppCompatTextView nickname;
    /**
     * Filled from the local rank1 in bind, since the name rank there already holds the ivRank
     * image.
     */
    @NonNull
    public final AppCompatTextView rankText;
    @NonNull
    public final AppCompatTextView rateValue;
    @NonNull
    public final AppCompatTextView recordBlack;
    @NonNull
    public final AppCompatTextView recordRed;
    @NonNull
    public final AppCompatTextView recordZou;
    @NonNull
    public final AppCompatTextView rowRed;
    /**
     * Group view found by vgMatchNumber, kept as its own field next to the tvMatchNumber text in
     * matchNumber.
     */
    @NonNull
    public final LinearLayoutCompat matchNumberLayout;
    @NonNull
    public final LinearLayoutCompat recordLayout;

    /**
     * Most parameters share the type AppCompatTextView, so swapping two arguments here or in bind
     * would still compile but put the wrong view behind a field. Keep the parameter order and the
     * call in bind in step.
     */
    private RedRankItemBinding(@NonNull ConstraintLayout rootView,
                               @NonNull QMUIRadiusImageView avatar,
                               @NonNull AppCompatImageView check,
                               @NonNull AppCompatImageView rank,
                               @NonNull AppCompatTextView matchNumber,
                               @NonNull AppCompatTextView nickname,
                               @NonNull AppCompatTextView rankText,
                               @NonNull AppCompatTextView rateValue,
                               @NonNull AppCompatTextView recordBlack,
                               @NonNull AppCompatTextView recordRed,
                               @NonNull AppCompatTextView recordZou,
                               @NonNull AppCompatTextView rowRed,
                               @NonNull LinearLayoutCompat matchNumberLayout,
                               @NonNull LinearLayoutCompat recordLayout) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.check = check;
        this.rank = rank;
        this.matchNumber = matchNumber;
        this.nickname = nickname;
        this.rankText = rankText;
        this.rateValue = rateValue;
        this.recordBlack = recordBlack;
        this.recordRed = recordRed;
        this.recordZou = recordZou;
        this.rowRed = rowRed;
        this.matchNumberLayout = matchNumberLayout;
        this.recordLayout = recordLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Whatever this layout's top element is, bind casts it to ConstraintLayout, so the
        // layout's root must stay that type.
        View root = inflater.inflate(R.layout.app_red_rank_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedRankItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If tvRecordRed returns null, id is left as
        // R.id.tvRecordRed, the remaining four lookups are skipped, and the exception below names
        // tvRecordRed.
        int id;
        {
            id = R.id.ivAvatar;
            QMUIRadiusImageView avatar = rootView.findViewById(id);
            if (avatar != null) {
                id = R.id.ivCheck;
                AppCompatImageView check = rootView.findViewById(id);
                if (check != null) {
                    id = R.id.ivRank;
                    AppCompatImageView rank = rootView.findViewById(id);
                    if (rank != null) {
                        id = R.id.tvMatchNumber;
                        AppCompatTextView matchNumber = rootView.findViewById(id);
                        if (matchNumber != null) {
                            id = R.id.tvNickname;
                            AppCompatTextView nickname = rootView.findViewById(id);
                            if (nickname != null) {
                                id = R.id.tvRank;
                                // Holds the tvRank text view; it is named apart from the ivRank
                                // image already stored in rank.
                                AppCompatTextView rank1 = rootView.findViewById(id);
                                if (rank1 != null) {
                                    id = R.id.tvRateValue;
                                    AppCompatTextView rateValue = rootView.findViewById(id);
                                    if (rateValue != null) {
                                        id = R.id.tvRecordBlack;
                                        AppCompatTextView recordBlack = rootView.findViewById(id);
                                        if (recordBlack != null) {
                                            id = R.id.tvRecordRed;
                                            AppCompatTextView recordRed = rootView.findViewById(id);
                                            if (recordRed != null) {
                                                id = R.id.tvRecordZou;
                                                AppCompatTextView recordZou = rootView.findViewById(id);
                                                if (recordZou != null) {
                                                    id = R.id.tvRowRed;
                                                    AppCompatTextView rowRed = rootView.findViewById(id);
                                                    if (rowRed != null) {
                                                        id = R.id.vgMatchNumber;
                                                        LinearLayoutCompat matchNumberLayout = rootView.findViewById(id);
                                                        if (matchNumberLayout != null) {
                                                            id = R.id.vgRecord;
                                                            LinearLayoutCompat recordLayout = rootView.findViewById(id);
                                                            if (recordLayout != null) {
                                                                // The arguments follow the constructor's order
                                                                // exactly; rank1 lands in rankText, and the root
                                                                // cast throws ClassCastException if the root is not
                                                                // a ConstraintLayout.
                                                                return new RedRankItemBinding((ConstraintLayout) rootView, avatar, check, rank, matchNumber, nickname, rank1, rateValue, recordBlack, recordRed, recordZou, rowRed, matchNumberLayout, recordLayout);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; views found before that point are discarded
        // and no binding is created.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
