/*
 * Exposes typed references to the eighteen children of the LoL team statistics layout, whose root
 * is a ConstraintLayout. The children are ten DataBlockView cells, four LinearLayoutCompat
 * containers, two SwitchOrderView controls, a title text view and a plain View line. Both inflate
 * overloads load the layout and pass its root to bind. bind looks up every child in turn and
 * builds the binding only when all of them are found. Each field is final and is set once in the
 * private constructor.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;
import com.module.match.ui.schedule.esports.view.DataBlockView;
import com.module.match.ui.schedule.esports.view.SwitchOrderView;

public final class LolTeamStatisticalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three row containers are bound from the ids llBlock1, llBlock2 and llBlock3, not from
     * ids matching their field names.
     */
    @NonNull
    public final LinearLayoutCompat block1;

    @NonNull
    public final LinearLayoutCompat block2;

    @NonNull
    public final LinearLayoutCompat block3;

    /**
     * Each DataBlockView field is bound from an id made of a db prefix plus the capitalised field
     * name. For example, duration comes from dbDuration and kda from dbKda.
     */
    @NonNull
    public final DataBlockView duration;

    @NonNull
    public final DataBlockView economy;

    @NonNull
    public final DataBlockView firstBigDragon;

    @NonNull
    public final DataBlockView firstBloodRate;

    @NonNull
    public final DataBlockView firstSmallDragon;

    @NonNull
    public final DataBlockView firstTowerRate;

    @NonNull
    public final DataBlockView kda;

    @NonNull
    public final DataBlockView makeUp;

    @NonNull
    public final DataBlockView out;

    /**
     * Bound from llOrder; it sits alongside the two SwitchOrderView fields below.
     */
    @NonNull
    public final LinearLayoutCompat order;

    /**
     * Both ordering controls share the SwitchOrderView type and are told apart only by their ids,
     * orderModeView and orderSpinnerView.
     */
    @NonNull
    public final SwitchOrderView orderModeView;

    @NonNull
    public final SwitchOrderView orderSpinnerView;

    @NonNull
    public final DataBlockView record;

    /**
     * Bound from tvTitle.
     */
    @NonNull
    public final AppCompatTextView title;

    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View viewLeftLine;

    private LolTeamStatisticalBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat block1, @NonNull LinearLayoutCompat block2,
            @NonNull LinearLayoutCompat block3, @NonNull DataBlockView duration,
            @NonNull DataBlockView economy, @NonNull DataBlockView firstBigDragon,
            @NonNull DataBlockView firstBloodRate, @NonNull DataBlockView firstSmallDragon,
            @NonNull DataBlockView firstTowerRate, @NonNull DataBlockView kda,
            @NonNull DataBlockView makeUp, @NonNull DataBlockView out,
            @NonNull LinearLayoutCompat order, @NonNull SwitchOrderView orderModeView,
            @NonNull SwitchOrderView orderSpinnerView, @NonNull DataBlockView record,
            @NonNull AppCompatTextView title, @NonNull View viewLeftLine) {
        this.rootView = rootView;
        this.block1 = block1;
        this.block2 = block2;
        this.block3 = block3;
        this.duration = duration;
        this.economy = economy;
        this.firstBigDragon = firstBigDragon;
        this.firstBloodRate = firstBloodRate;
        this.firstSmallDragon = firstSmallDragon;
        this.firstTowerRate = firstTowerRate;
        this.kda = kda;
        this.makeUp = makeUp;
        this.out = out;
        this.order = order;
        this.orderModeView = orderModeView;
        this.orderSpinnerView = orderSpinnerView;
        this.record = record;
        this.title = title;
        this.viewLeftLine = viewLeftLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LolTeamStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout params and stays detached until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LolTeamStatisticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only to build layout params here. Attaching happens through addView
        // below, so a null parent with attachToParent set to true fails there.
        View root = inflater.inflate(R.layout.match_lol_team_statistical_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LolTeamStatisticalBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in id order, not constructor order. When several views are absent, the
            // exception names the first one in this sequence. For example, a layout lacking both
            // dbKda and tvTitle reports dbKda.
            id = R.id.dbDuration;
            DataBlockView duration = rootView.findViewById(id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.dbEconomy;
            DataBlockView economy = rootView.findViewById(id);
            if (economy == null) {
                break missingId;
            }

            id = R.id.dbFirstBigDragon;
            DataBlockView firstBigDragon = rootView.findViewById(id);
            if (firstBigDragon == null) {
                break missingId;
            }

            id = R.id.dbFirstBloodRate;
            DataBlockView firstBloodRate = rootView.findViewById(id);
            if (firstBloodRate == null) {
                break missingId;
            }

            id = R.id.dbFirstSmallDragon;
            DataBlockView firstSmallDragon = rootView.findViewById(id);
            if (firstSmallDragon == null) {
                break missingId;
            }

            id = R.id.dbFirstTowerRate;
            DataBlockView firstTowerRate = rootView.findViewById(id);
            if (firstTowerRate == null) {
                break missingId;
            }

            id = R.id.dbKda;
            DataBlockView kda = rootView.findViewById(id);
            if (kda == null) {
                break missingId;
            }

            id = R.id.dbMakeUp;
            DataBlockView makeUp = rootView.findViewById(id);
            if (makeUp == null) {
                break missingId;
            }

            id = R.id.dbOut;
            DataBlockView out = rootView.findViewById(id);
            if (out == null) {
                break missingId;
            }

            id = R.id.dbRecord;
            DataBlockView record = rootView.findViewById(id);
            if (record == null) {
                break missingId;
            }

            // The containers are looked up after all ten statistics cells, so a missing cell is
            // reported ahead of a missing container.
            id = R.id.llBlock1;
            LinearLayoutCompat block1 = rootView.findViewById(id);
            if (block1 == null) {
                break missingId;
            }

            id = R.id.llBlock2;
            LinearLayoutCompat block2 = rootView.findViewById(id);
            if (block2 == null) {
                break missingId;
            }

            id = R.id.llBlock3;
            LinearLayoutCompat block3 = rootView.findViewById(id);
            if (block3 == null) {
                break missingId;
            }

            id = R.id.llOrder;
            LinearLayoutCompat order = rootView.findViewById(id);
            if (order == null) {
                break missingId;
            }

            id = R.id.orderModeView;
            SwitchOrderView orderModeView = rootView.findViewById(id);
            if (orderModeView == null) {
                break missingId;
            }

            id = R.id.orderSpinnerView;
            SwitchOrderView orderSpinnerView = rootView.findViewById(id);
            if (orderSpinnerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewLeftLine;
            View viewLeftLine = rootView.findViewById(id);
            if (viewLeftLine == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout. The arguments follow the
            // constructor's parameter order, so a new child must be added to the fields, the
            // constructor, a lookup step and this call.
            return new LolTeamStatisticalBinding((ConstraintLayout) rootView, block1, block2, block3,
                    duration, economy, firstBigDragon, firstBloodRate, firstSmallDragon, firstTowerRate,
                    kda, makeUp, out, order, orderModeView, orderSpinnerView, record, title,
                    viewLeftLine);
        }
        // Reached only through a break. At that point, id still holds the failed lookup's value,
        // and getResourceName turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
