/*
 * Binds the chat_dialog_red_packet_send layout, with the LinearLayout root doubling as
 * contentLayout. It exposes a close image, two EditText inputs, two TextViews, a send button, two
 * radio groups and six radio buttons. The inflate overloads build the tree and call bind, which
 * runs fourteen id lookups in a fixed order and constructs the binding only when all succeed. The
 * first lookup that returns null ends binding with a NullPointerException naming that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.chat.R;

/**
 * Holds view references only and has no methods that read the inputs or the checked buttons.
 */
public final class ChatRedPacketSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogRedPacketClose;

  @NonNull
  public final EditText dialogRedPacketCountEt;

  @NonNull
  public final TextView dialogRedPacketCountHintTv;

  @NonNull
  public final TextView dialogRedPacketHintTv;

  @NonNull
  public final EditText dialogRedPacketMoneyEt;

  @NonNull
  public final RoundTextView dialogRedPacketSendButton;

  @NonNull
  public final RadioButton dialogRedPacketTime1;

  @NonNull
  public final RadioButton dialogRedPacketTime2;

  @NonNull
  public final RadioButton dialogRedPacketTime3;

  /**
   * The group and its three buttons are separate fields, each found by its own id anywhere under
   * the root. bind does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup dialogRedPacketTimeRG;

  @NonNull
  public final RadioButton dialogRedPacketType1;

  @NonNull
  public final RadioButton dialogRedPacketType2;

  @NonNull
  public final RadioButton dialogRedPacketType3;

  @NonNull
  public final RadioGroup dialogRedPacketTypeRG;

  /**
   * The same object as rootView, set by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ChatRedPacketSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogRedPacketClose, @NonNull EditText dialogRedPacketCountEt,
      @NonNull TextView dialogRedPacketCountHintTv, @NonNull TextView dialogRedPacketHintTv,
      @NonNull EditText dialogRedPacketMoneyEt, @NonNull RoundTextView dialogRedPacketSendButton,
      @NonNull RadioButton dialogRedPacketTime1, @NonNull RadioButton dialogRedPacketTime2,
      @NonNull RadioButton dialogRedPacketTime3, @NonNull RadioGroup dialogRedPacketTimeRG,
      @NonNull RadioButton dialogRedPacketType1, @NonNull RadioButton dialogRedPacketType2,
      @NonNull RadioButton dialogRedPacketType3, @NonNull RadioGroup dialogRedPacketTypeRG,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.dialogRedPacketClose = dialogRedPacketClose;
    this.dialogRedPacketCountEt = dialogRedPacketCountEt;
    this.dialogRedPacketCountHintTv = dialogRedPacketCountHintTv;
    this.dialogRedPacketHintTv = dialogRedPacketHintTv;
    this.dialogRedPacketMoneyEt = dialogRedPacketMoneyEt;
    this.dialogRedPacketSendButton = dialogRedPacketSendButton;
    this.dialogRedPacketTime1 = dialogRedPacketTime1;
    this.dialogRedPacketTime2 = dialogRedPacketTime2;
    this.dialogRedPacketTime3 = dialogRedPacketTime3;
    this.dialogRedPacketTimeRG = dialogRedPacketTimeRG;
    this.dialogRedPacketType1 = dialogRedPacketType1;
    this.dialogRedPacketType2 = dialogRedPacketType2;
    this.dialogRedPacketType3 = dialogRedPacketType3;
    this.dialogRedPacketTypeRG = dialogRedPacketTypeRG;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRedPacketSendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is done separately below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_dialog_red_packet_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRedPacketSendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // The lookups run in a fixed order. For example, if dialogRedPacketTimeRG is missing, the nine
    // lookups before it succeed and id is left at R.id.dialogRedPacketTimeRG. The type buttons and
    // the type group are then not looked up.
    missingId: {
      id = R.id.dialogRedPacketClose;
      ImageView dialogRedPacketClose = rootView.findViewById(id);
      if (dialogRedPacketClose == null) {
        break missingId;
      }

      id = R.id.dialogRedPacketCountEt;
      EditText dialogRedPacketCountEt = rootView.findViewById(id);
      if (dialogRedPacketCountEt == null) {
        break missingId;
      }

      id = R.id.dialogRedPacketCountHintTv;
      TextView dialogRedPacketCountHintTv = rootView.findViewById(id);
      if (dialogRedPacketCountHintTv == null) {
        break missingId;
      }

      id = R.id.dialogRedPacketHintTv;
      TextView dialogRedPacketHintTv = rootView.findViewById(id);
      if (dialogRedPacketHintTv == null) {
        break missingId;
      }

      id = R.id.dialogRedPacketMoneyEt;
      EditText dialogRedPacketMoneyEt = rootView.findViewById(id);
      if (dialogRedPacketMoneyEt == null) {
        break missingId;
      }

      id = R.id.dialogRedPacketSendButton;
      // The send button is read as RoundTextView, so a view of another type under this id throws
      // ClassCastException at this assignment.
      RoundTextView dialogRedPacketSendButton = rootView.findViewById(id);
      if (dialogRedPacketSendButton == null) {
        break missingId;
      }

      id = R.id.dialogRedPacketTime1;
      // The three time buttons and three type buttons are looked up one by one, so a missing one
      // is reported by its own id.
      RadioButton dialogRedPacketTime1 = rootView.findViewById(id);
      if (dialogRedPacketTime1 == null) {
        break missingId;
      }

      id = R.id.dialogRedPacketTime2;
      RadioButton dialogRedPacketTime2 = rootView.findViewById(id);
      if (dialogRedPacketTime2 == null) {
        break missingId;
      }

      id = R.id.dialogRedPacketTime3;
      RadioButton dialogRedPacketTime3 = rootView.findViewById(id);
      if (dialogRedPacketTime3 == null) {
        break missingId;
      }

      id = R.id.dialogRedPacketTimeRG;
      RadioGroup dialogRedPacketTimeRG = rootView.findViewById(id);
      if (dialogRedPacketTimeRG == null) {
        break missingId;
      }

      id = R.id.dialogRedPacketType1;
      RadioButton dialogRedPacketType1 = rootView.findViewById(id);
      if (dialogRedPacketType1 == null) {
        break missingId;
      }

      id = R.id.dialogRedPacketType2;
      RadioButton dialogRedPacketType2 = rootView.findViewById(id);
      if (dialogRedPacketType2 == null) {
        break missingId;
      }

      id = R.id.dialogRedPacketType3;
      RadioButton dialogRedPacketType3 = rootView.findViewById(id);
      if (dialogRedPacketType3 == null) {
        break missingId;
      }

      id = R.id.dialogRedPacketTypeRG;
      RadioGroup dialogRedPacketTypeRG = rootView.findViewById(id);
      if (dialogRedPacketTypeRG == null) {
        break missingId;
      }

      // Cast after all fourteen lookups, so a root of the wrong type is only detected once every
      // child has been found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new ChatRedPacketSendBinding((LinearLayout) rootView, dialogRedPacketClose,
          dialogRedPacketCountEt, dialogRedPacketCountHintTv, dialogRedPacketHintTv,
          dialogRedPacketMoneyEt, dialogRedPacketSendButton, dialogRedPacketTime1,
          dialogRedPacketTime2, dialogRedPacketTime3, dialogRedPacketTimeRG, dialogRedPacketType1,
          dialogRedPacketType2, dialogRedPacketType3, dialogRedPacketTypeRG, contentLayout);
    }
    // The message carries the resource name of the one id that failed, not a list of all missing
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
