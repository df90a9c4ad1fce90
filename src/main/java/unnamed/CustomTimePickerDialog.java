/*
 * Time picker dialog whose two constructors forward every argument to the base dialog. Each then
 * calls configure with the context, the first two of its three int time arguments, the boolean and
 * the config.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;

public class CustomTimePickerDialog extends BaseTimePickerDialog {
    public final void configure(Context context, int i, int i2, boolean z, TimePickerConfig timePickerConfig) {
    }

    public CustomTimePickerDialog(Context context, TimePickerDialog.OnTimeSetListener onTimeSetListener, int i, int i2, int i3, boolean z, TimePickerConfig timePickerConfig) {
        super(context, onTimeSetListener, i, i2, i3, z, timePickerConfig);
        configure(context, i, i2, z, timePickerConfig);
    }

    public CustomTimePickerDialog(Context context, int i, TimePickerDialog.OnTimeSetListener onTimeSetListener, int i2, int i3, int i4, boolean z, TimePickerConfig timePickerConfig) {
        // In this constructor the leading int i goes only to the base class. configure receives i2
        // and i3.
        super(context, i, onTimeSetListener, i2, i3, i4, z, timePickerConfig);
        configure(context, i2, i3, z, timePickerConfig);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
