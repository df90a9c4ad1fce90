/*
 * Hosts a caller-supplied Dialog inside a DialogFragment. create2 removes the dialog's existing
 * cancel and dismiss listeners and keeps an optional cancel listener, which onCancel forwards to.
 * onCreateDialog returns the supplied dialog, or a placeholder when there is none.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class DialogWrapperFragment extends DialogFragment {

    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    public Dialog ownedDialog;

    public static DialogWrapperFragment create2(Dialog dialog,
            DialogInterface.OnCancelListener cancelListener) {
        DialogWrapperFragment f = new DialogWrapperFragment();
        Dialog checkNotNull = (Dialog) NullChecks.checkNotNull(dialog, "Cannot display null dialog");
        checkNotNull.setOnCancelListener(null);
        checkNotNull.setOnDismissListener(null);

        f.dialog = checkNotNull;
        if (cancelListener != null) {
            f.cancelListener = cancelListener;
        }
        return f;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialog == null) {
            // This branch runs when no dialog was supplied, as happens when the system recreates
            // the fragment through its no-argument constructor. showsDialog is turned off, and one
            // placeholder AlertDialog is created and reused on later calls.
            setShowsDialog(false);
            if (ownedDialog == null) {
                // A context is required here to build the placeholder dialog.
                Context context = (Context) NullChecks.checkNotNull(getContext());
                ownedDialog = new AlertDialog.Builder(context).create();
            }
            return ownedDialog;
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }


}
