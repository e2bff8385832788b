/*
 * Holds the four text views of fragment_user_info, each found once by an id of the same name; a
 * field stays null if its id is missing.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.britetro.reviptv.R;

import base.BaseBinding;

/** Binding of fragment_user_info, written by hand: UserInfoFragment fills its views itself. */
public class UserInfoBinding extends BaseBinding {

    public final TextView O;
    public final TextView L;
    public final TextView N;
    public final TextView P;

    public UserInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
        O = root.findViewById(R.id.O);
        L = root.findViewById(R.id.L);
        N = root.findViewById(R.id.N);
        P = root.findViewById(R.id.P);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the variable was not taken, so any view model set on
        // this binding is ignored.
        return false;
    }
}
