/*
 * Holds typed references to the views of the nug_view_lottery_detail_foot layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves twelve child views by id and returns a binding only if all of them exist; otherwise it
 * throws with the name of the first id that was not found.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.widget.HtmlTextView;
import com.common.base.widget.round.RoundTextView;
import com.module.nuggets.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LotteryDetailFootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout freeShare;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final RoundTextView tvDay;

    @NonNull
    public final RoundTextView tvDay2;

    @NonNull
    public final RoundTextView tvHour;

    @NonNull
    public final RoundTextView tvHour2;

    @NonNull
    public final RoundTextView tvMin;

    @NonNull
    public final RoundTextView tvMin2;

    @NonNull
    public final TextView tvPayAgreement;

    @NonNull
    public final HtmlTextView tvReason;

    @NonNull
    public final LinearLayout viewEndTime;

    @NonNull
    public final LinearLayout viewPay;

    /**
     * Private; instances come only from bind, after each argument has been checked non-null.
     */
    private LotteryDetailFootBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout freeShare,
            @NonNull ImageView shareImage, @NonNull RoundTextView tvDay, @NonNull RoundTextView tvDay2,
            @NonNull RoundTextView tvHour, @NonNull RoundTextView tvHour2, @NonNull RoundTextView tvMin,
            @NonNull RoundTextView tvMin2, @NonNull TextView tvPayAgreement, @NonNull HtmlTextView tvReason,
            @NonNull LinearLayout viewEndTime, @NonNull LinearLayout viewPay) {
        this.rootView = rootView;
        this.freeShare = freeShare;
        this.shareImage = shareImage;
        this.tvDay = tvDay;
        this.tvDay2 = tvDay2;
        this.tvHour = tvHour;
        this.tvHour2 = tvHour2;
        this.tvMin = tvMin;
        this.tvMin2 = tvMin2;
        this.tvPayAgreement = tvPayAgreement;
        this.tvReason = tvReason;
        this.viewEndTime = viewEndTime;
        this.viewPay = viewPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LotteryDetailFootBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root has no container layout params until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LotteryDetailFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the LinearLayout root rather
        // than the parent. The parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.nug_view_lottery_detail_foot, parent, false);
        // Adding the view by hand keeps bind working on the layout root in both cases; a null
        // parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LotteryDetailFootBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // id is set before each lookup, so breaking out leaves it on the first view that is
        // missing; later views are never searched once one fails.
        missingId: {
            id = R.id.freeShare;
            RelativeLayout freeShare = rootView.findViewById(id);
            if (freeShare == null) {
                break missingId;
            }

            id = R.id.shareImage;
            ImageView shareImage = rootView.findViewById(id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.tvDay;
            RoundTextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvDay2;
            RoundTextView tvDay2 = rootView.findViewById(id);
            if (tvDay2 == null) {
                break missingId;
            }

            id = R.id.tvHour;
            RoundTextView tvHour = rootView.findViewById(id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tvHour2;
            RoundTextView tvHour2 = rootView.findViewById(id);
            if (tvHour2 == null) {
                break missingId;
            }

            id = R.id.tvMin;
            RoundTextView tvMin = rootView.findViewById(id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tvMin2;
            RoundTextView tvMin2 = rootView.findViewById(id);
            if (tvMin2 == null) {
                break missingId;
            }

            id = R.id.tvPayAgreement;
            TextView tvPayAgreement = rootView.findViewById(id);
            if (tvPayAgreement == null) {
                break missingId;
            }

            // The field tvReason is looked up under R.id.tvReasion, so a rename on either side
            // must keep the two matched, or bind will throw.
            id = R.id.tvReasion;
            HtmlTextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.viewEndTime;
            LinearLayout viewEndTime = rootView.findViewById(id);
            if (viewEndTime == null) {
                break missingId;
            }

            id = R.id.viewPay;
            LinearLayout viewPay = rootView.findViewById(id);
            if (viewPay == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; another root type fails
            // with ClassCastException.
            return new LotteryDetailFootBinding((LinearLayout) rootView, freeShare, shareImage, tvDay, tvDay2, tvHour,
                    tvHour2, tvMin, tvMin2, tvPayAgreement, tvReason, viewEndTime, viewPay);
        }
        // Only reached after a break. The resource name of the missing id goes into the
        // NullPointerException message instead of the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
