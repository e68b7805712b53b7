/*
 * Binds the reward-rank content layout: a LinearLayoutCompat root holding a RecyclerView and two
 * text views for a nickname and a number. inflate creates the tree and defers to bind. bind looks
 * up rvInfo, tvNickname and tvNumber in that order and returns a binding only if all three are
 * found. Otherwise it throws, naming the first ID that was missing. The RecyclerView is handed out
 * as found; this class sets no adapter or layout manager on it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class RewardRankContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView nickname;
    @NonNull
    public final AppCompatTextView number;


    private RewardRankContentBinding(@NonNull LinearLayoutCompat rootView,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull AppCompatTextView nickname,
                                     @NonNull AppCompatTextView number) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.nickname = nickname;
        this.number = number;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardRankContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardRankContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_reward_rank_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardRankContentBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup in progress. For example, if rvInfo and tvNickname are
        // found but tvNumber is not, id is R.id.tvNumber when the block is left, and that name
        // goes into the exception.
        int id;
        {
            id = R.id.rvInfo;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.tvNickname;
                AppCompatTextView nickname = rootView.findViewById(id);
                if (nickname != null) {
                    id = R.id.tvNumber;
                    AppCompatTextView number = rootView.findViewById(id);
                    if (number != null) {
                        // The cast requires the layout's root to be a LinearLayoutCompat, else
                        // ClassCastException is thrown even though every child was found.
                        return new RewardRankContentBinding((LinearLayoutCompat) rootView, recyclerView, nickname, number);
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the readable resource name for
        // the ID left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
